/*
 * Resolves two map-field schemas once, at class load. The full schema is created reflectively if
 * com.google.protobuf.MapFieldSchemaFull loads, and stays null otherwise, so getFullSchema may
 * return null. The lite schema is always created.
 */
package unnamed;

final class MapFieldSchemas {
    private static final MapFieldSchema fullSchema;
    private static final MapFieldSchema liteSchema;

    static {
        MapFieldSchema full = null;
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            full = (MapFieldSchema) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // full runtime not present; fullSchema stays null
        }
        fullSchema = full;
        liteSchema = new MapFieldSchema();
    }

    static MapFieldSchema getFullSchema() {
        return fullSchema;
    }

    static MapFieldSchema getLiteSchema() {
        return liteSchema;
    }
}
