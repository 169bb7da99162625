package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Caches one Schema2 per message class in a single shared instance. schemaFor returns the cached
 * schema, or builds one with ManifestSchemaFactory and stores it with putIfAbsent. When two
 * threads build at once, the first stored schema is returned to both and the other is dropped.
 */
final class SchemaRegistry {

    private static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final SchemaFactory schemaFactory;

    private final ConcurrentMap<Class<?>, Schema2<?>> schemaCache =
            new ConcurrentHashMap<Class<?>, Schema2<?>>();

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    public final <T> Schema2<T> schemaFor(Class<T> messageType) {
        Internal.checkNotNull(messageType, "messageType");
        @SuppressWarnings("unchecked")
        Schema2<T> schema = (Schema2<T>) schemaCache.get(messageType);
        if (schema == null) {
            // Creation runs outside any lock, so a type may be built more than once, though only
            // one result is kept.
            schema = schemaFactory.createSchema(messageType);
            schema = schemaForNonCompat(messageType, schema);
        }
        return schema;
    }

    private <T> Schema2<T> schemaForNonCompat(Class<T> messageType, Schema2<T> schema) {
        Internal.checkNotNull(messageType, "messageType");
        Internal.checkNotNull(schema, "schema");
        @SuppressWarnings("unchecked")
        Schema2<T> existing = (Schema2<T>) schemaCache.putIfAbsent(messageType, schema);
        return existing != null ? existing : schema;
    }

    private SchemaRegistry() {
        this.schemaFactory = new ManifestSchemaFactory();
    }
}
