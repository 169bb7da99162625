package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps a containing type and a field number to a GeneratedExtension. A process-wide registry is
 * created lazily through GeneratedRegistryLoader, and a shared empty registry backed by an
 * immutable empty map is handed out separately. Both are published through volatile fields with
 * double-checked locking.
 */
public final class ExtensionRegistryLite {

    static final ExtensionRegistryLite EMPTY_REGISTRY_LITE = new ExtensionRegistryLite(true);
    private static volatile ExtensionRegistryLite globalInstance;
    private static volatile ExtensionRegistryLite emptyRegistry;
    private final Map<IdentityKey, GeneratedExtension<?, ?>> extensionsByKey;

    ExtensionRegistryLite() {
        this.extensionsByKey = new HashMap<>();
    }

    public static ExtensionRegistryLite getGlobalInstance() {
        // The unlocked read is the fast path once the field is set, and the second read inside the
        // lock stops two threads from both loading.
        ExtensionRegistryLite registry = globalInstance;
        if (registry != null) {
            return registry;
        }
        synchronized (ExtensionRegistryLite.class) {
            ExtensionRegistryLite existing = globalInstance;
            if (existing != null) {
                return existing;
            }
            ExtensionRegistryLite instance = GeneratedRegistryLoader.load(ExtensionRegistryLite.class);
            globalInstance = instance;
            return instance;
        }
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        ExtensionRegistryLite registry = emptyRegistry;
        if (registry != null) {
            return registry;
        }
        synchronized (ExtensionRegistryLite.class) {
            ExtensionRegistryLite existing = emptyRegistry;
            if (existing != null) {
                return existing;
            }
            ExtensionRegistryLite instance = EMPTY_REGISTRY_LITE;
            emptyRegistry = instance;
            return instance;
        }
    }

    public final <ContainingType extends StateHolder> GeneratedExtension<ContainingType, ?> findLiteExtensionByNumber(
            ContainingType containingType, int number) {
        // A number under another containing type is a different key, and a pair that is absent
        // yields null.
        return (GeneratedExtension<ContainingType, ?>) extensionsByKey.get(
                new IdentityKey(containingType, number));
    }

    /**
     * The flag is not read; this constructor always installs the immutable empty map.
     */
    ExtensionRegistryLite(boolean empty) {
        this.extensionsByKey = Collections.emptyMap();
    }
}
