/*
 * A generated settings message with a page index, two MessageBundle fields and an enabled flag.
 * The static setters store a value and set its presence bit in bitField0_: 1 for page index, 2 for
 * primary, 4 for secondary and 8 for enabled. The has methods test those bits, and the bundle
 * getters return the bundle default instance when nothing is stored. The static block registers
 * the default instance.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessage<SettingsMessage, SettingsMessageBuilder> implements Buildable {
    int bitField0_;
    int pageIndex;
    MessageBundle primary;
    MessageBundle secondary;
    boolean enabled;
    static final SettingsMessage DEFAULT_INSTANCE;
    
    private SettingsMessage() {
    }
    
    public static SettingsMessageBuilder newBuilder() {
        // Builders start from the shared default instance.
        return (SettingsMessageBuilder) SettingsMessage.DEFAULT_INSTANCE.createBuilder();
    }
    
    static void setPrimary(final SettingsMessage message, final MessageBundle primary) {
        // Throws NullPointerException on a null bundle before anything changes.
        primary.getClass();
        message.primary = primary;
        message.bitField0_ |= 2;
    }
    
    public final MessageBundle getPrimary() {
        final MessageBundle primary = this.primary;
        if (primary == null) {
            // Returns the bundle default instead of null when nothing is stored, so callers never
            // get null here.
            return MessageBundle.getDefaultInstance();
        }
        return primary;
    }
    
    public final MessageBundle getSecondary() {
        final MessageBundle secondary = this.secondary;
        if (secondary == null) {
            return MessageBundle.getDefaultInstance();
        }
        return secondary;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Operation codes work as in ItemListMessage; case 2 builds message info with five field
        // entries.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new SettingsMessageBuilder(null);
            }
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
    
    static void setPageIndex(final SettingsMessage message, final int pageIndex) {
        message.bitField0_ |= 1;
        message.pageIndex = pageIndex;
    }
    
    static void setSecondary(final SettingsMessage message, final MessageBundle secondary) {
        message.secondary = secondary;
        message.bitField0_ |= 4;
    }
    
    static void setEnabled(final SettingsMessage message, final boolean enabled) {
        message.bitField0_ |= 8;
        message.enabled = enabled;
    }
    
    public final boolean hasPageIndex() {
        // Testing with > 0 works because the tested bits are low positive values; for example,
        // bitField0_ 9 has page index and enabled set.
        return (this.bitField0_ & 0x1) > 0;
    }
    
    public final int getPageIndex() {
        // Returns 0 when unset; use hasPageIndex to tell that apart from a stored 0.
        return this.pageIndex;
    }
    
    public final boolean hasSecondary() {
        return (this.bitField0_ & 0x4) > 0;
    }
    
    public final boolean hasEnabled() {
        return (this.bitField0_ & 0x8) > 0;
    }
    
    public final boolean getEnabled() {
        return this.enabled;
    }
    
    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE = new SettingsMessage());
    }
}
