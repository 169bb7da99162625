/*
 * Builder for a list message of long values. Before each change, a mutator calls copyOnWrite and
 * clears isBuilt when the instance was already built, then applies the change to the current
 * instance and returns the builder so calls can be chained.
 */
package unnamed;

public final class ListMessageBuilder extends GeneratedBuilder<LongListMessage, ListMessageBuilder> implements Buildable {
    public final ListMessageBuilder addAllItems(Iterable<? extends Long> iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        LongListMessage.addAllValues((LongListMessage) this.instance, iterable);
        return this;
    }

    public final ListMessageBuilder addItem(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // The int argument is passed to setValue as is.
        LongListMessage.setValue((LongListMessage) this.instance, i);
        return this;
    }

    ListMessageBuilder(ListMessageBuilderAccess access) {
        super(LongListMessage.defaultInstance);
    }

    private ListMessageBuilder() {
        super(LongListMessage.defaultInstance);
    }
}
