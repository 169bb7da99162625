/*
 * A generated message holding a list of Item entries, starting from an empty list. dynamicMethod
 * answers by operation code (n minus one): 0 gives byte 1, 2 gives the message info built from the
 * default instance and the Item class, 3 a new instance, 4 a new builder and 5 the shared default;
 * 1 and any other code give null. The static block registers the default instance when the class
 * initializes.
 */
package unnamed;

public final class ItemListMessage extends GeneratedMessage<ItemListMessage, ItemListMessageBuilder> implements Buildable {
    private MessageList<Item> items;
    static final ItemListMessage DEFAULT_INSTANCE;
    
    private ItemListMessage() {
        this.items = GeneratedMessage.emptyObjectList();
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(ItemListMessage.DEFAULT_INSTANCE, "", new Object[] { "", Item.class });
            }
            case 3: {
                return new ItemListMessage();
            }
            case 4: {
                return new ItemListMessageBuilder(null);
            }
            case 5: {
                return ItemListMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessage.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE = new ItemListMessage());
    }
}
