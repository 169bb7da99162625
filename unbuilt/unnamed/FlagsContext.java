/*
 * Value object that pairs a required Android Context with an optional supplier of hermetic file
 * overrides and exposes both through the FlagsContextBase getters. A null supplier counts as a
 * value of its own: two null suppliers are equal, hash to 0 and print as null.
 */
package unnamed;

import android.content.Context;

import javax.annotation.Nullable;

final class FlagsContext extends FlagsContextBase {
    private final Context context;
    private final Supplier<Optional<UriValueMap>> hermeticFileOverrides;

    FlagsContext(Context context, @Nullable Supplier<Optional<UriValueMap>> supplier) {
        // A null context throws NullPointerException before any field is set, so every instance
        // holds a context.
        if (context != null) {
            this.context = context;
            this.hermeticFileOverrides = supplier;
            return;
        }
        throw new NullPointerException("Null context");
    }

    @Override // unnamed.FlagsContextBase
    final Context getContext() {
        return this.context;
    }

    @Override // unnamed.FlagsContextBase
    @Nullable
    final Supplier<Optional<UriValueMap>> getHermeticFileOverrides() {
        return this.hermeticFileOverrides;
    }

    public final boolean equals(Object obj) {
        Supplier<Optional<UriValueMap>> supplier;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlagsContextBase)) {
            return false;
        }
        FlagsContextBase flagsContextBase = (FlagsContextBase) obj;
        // The comparison works against any FlagsContextBase through its getters. A null supplier
        // on this side matches only a null supplier on the other side.
        if (!this.context.equals(flagsContextBase.getContext()) || ((supplier = this.hermeticFileOverrides) != null ? !supplier.equals(flagsContextBase.getHermeticFileOverrides()) : flagsContextBase.getHermeticFileOverrides() != null)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null supplier adds 0 to the hash, which stays consistent with equals treating two null
        // suppliers as equal.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        Supplier<Optional<UriValueMap>> supplier = this.hermeticFileOverrides;
        return hashCode ^ (supplier == null ? 0 : supplier.hashCode());
    }

    public final String toString() {
        String valueOf = String.valueOf(this.context);
        String valueOf2 = String.valueOf(this.hermeticFileOverrides);
        // 46 is the length of the fixed text: 21 characters for the opening, 24 for the separator
        // and 1 for the closing brace. The value only presizes the builder.
        StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 46 + String.valueOf(valueOf2).length());
        sb.append("FlagsContext{context=");
        sb.append(valueOf);
        sb.append(", hermeticFileOverrides=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
