/*
 * Builds a RepeatedItemMessage through setters that replace the item or entry at a given index,
 * starting from the default instance. The getters read the message being built. Each setter checks
 * isBuilt first, so the message is copied before the first change after a build. Both setters
 * return this, so calls can be chained.
 */
package unnamed;

public final class RepeatedItemBuilder extends GeneratedBuilder<RepeatedItemMessage, RepeatedItemBuilder> implements Buildable {
    private RepeatedItemBuilder() {
        super(RepeatedItemMessage.DEFAULT_INSTANCE);
    }

    public final int getItemCount() {
        return ((RepeatedItemMessage) this.instance).getItemCount();
    }

    public final Item getItem(int index) {
        return ((RepeatedItemMessage) this.instance).getItem(index);
    }

    public final RepeatedItemBuilder setItem(int index, ItemBuilder itemBuilder) {
        // copyOnWrite runs only when isBuilt is set, and the flag is then cleared, so further
        // changes before the next build skip the copy.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // The item builder is built at this point, so later changes to that builder do not reach
        // this message through this call.
        RepeatedItemMessage.setItemAt((RepeatedItemMessage) this.instance, index, (Item) itemBuilder.buildMessage());
        return this;
    }

    public final int getEntryCount() {
        return ((RepeatedItemMessage) this.instance).getEntryCount();
    }

    public final Entry getEntry(int index) {
        return ((RepeatedItemMessage) this.instance).getEntry(index);
    }

    public final RepeatedItemBuilder setEntry(int index, EntryBuilder entryBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // The entry is built from its builder when the call is made, in the same way as setItem.
        RepeatedItemMessage.setEntryAt((RepeatedItemMessage) this.instance, index, (Entry) entryBuilder.buildMessage());
        return this;
    }

    /**
     * Starts from the same default instance as the private constructor; the access argument does
     * not change the result.
     */
    RepeatedItemBuilder(MessageAccess access) {
        super(RepeatedItemMessage.DEFAULT_INSTANCE);
    }
}
