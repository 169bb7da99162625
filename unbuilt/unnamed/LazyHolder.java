/*
 * Holds a value that can exist as bytes (value) or as a source object (source), and turns the
 * source into bytes only on request. Both fields are volatile. The shown methods write them only
 * while holding the instance lock, and they read them once without the lock first. equals may set
 * the other holder's source as a side effect. hashCode is the constant 1, so two equal holders
 * hash alike whichever form each one is in.
 */
package unnamed;

public class LazyHolder {
    private volatile ByteString value;

    protected volatile StateHolder source;

    /**
     * Prefers the byte length of the cached value, cast to LiteralByteString. Failing that it
     * returns whatever the source reports through getIndex, and 0 when neither field is set.
     */
    public final int size() {
        ByteString byteString = this.value;
        if (byteString != null) {
            return ((LiteralByteString) byteString).bytes.length;
        }
        StateHolder stateHolder = this.source;
        if (stateHolder != null) {
            return stateHolder.getIndex();
        }
        return 0;
    }

    /**
     * Uses double-checked locking: a non-null value returns without locking, and the second check
     * under the lock means only one thread fills it. With no source the result is
     * ByteString.EMPTY.
     */
    public final ByteString get() {
        if (this.value != null) {
            return this.value;
        }
        synchronized (this) {
            if (this.value != null) {
                return this.value;
            }
            if (this.source == null) {
                this.value = ByteString.EMPTY;
            } else {
                this.value = this.source.getSettings();
            }
            return this.value;
        }
    }

    /**
     * Keeps only the first source it is given; later calls return without changing anything.
     * Setting a source also sets value to ByteString.EMPTY.
     */
    protected final void initSource(StateHolder stateHolder) {
        if (this.source != null) {
            return;
        }
        synchronized (this) {
            if (this.source != null) {
                return;
            }
            try {
                if (false) {
                    throw (InvalidMessageException) null;
                }
                this.source = stateHolder;
                this.value = ByteString.EMPTY;
            } catch (InvalidMessageException unused) {
                this.source = stateHolder;
                this.value = ByteString.EMPTY;
            }
        }
    }

    static {
        // Obtains the global ExtensionRegistryLite instance when the class is loaded.
        ExtensionRegistryLite.getGlobalInstance();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 1;
    }

    /**
     * Has four cases. With no source on either side, it compares the byte forms. With sources on
     * both sides, it compares the sources. Otherwise the side lacking a source gets one built from
     * the other side's source, and then the two sources are compared.
     */
    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LazyHolder)) {
            return false;
        }
        LazyHolder lazyHolder = (LazyHolder) o;
        MessageLite messageLite = this.source;
        MessageLite messageLite2 = lazyHolder.source;
        if (messageLite == null && messageLite2 == null) {
            return get().equals(lazyHolder.get());
        }
        if (messageLite != null && messageLite2 != null) {
            return messageLite.equals(messageLite2);
        }
        if (messageLite != null) {
            lazyHolder.initSource(messageLite.build());
            return messageLite.equals(lazyHolder.source);
        }
        initSource(messageLite2.build());
        return this.source.equals(messageLite2);
    }
}
