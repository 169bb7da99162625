/*
 * Chainable builder whose setters write one value each into the built record and return this.
 */
package unnamed;

public final class RecordBuilder extends ex<rs, RecordBuilder> implements my {
    private RecordBuilder() {
        super(rs.zzg);
    }

    public final RecordBuilder setIntValue(int value) {
        // When flag i is set, w runs and the flag is cleared, so this step happens at most once
        // until the flag is set again.
        if (this.i) {
            w();
            this.i = false;
        }
        rs.access$100((rs)this.h, value);
        return this;
    }

    public final RecordBuilder setLongValue(long value) {
        if (this.i) {
            w();
            this.i = false;
        }
        rs.access$200((rs)this.h, value);
        return this;
    }

    RecordBuilder(ks marker) {
        super(rs.zzg);
    }
}
