/*
 * Checks at load time that a bundle holds a key meant for later formatting.
 */
package unnamed;

import com.badlogic.gdx.utils.I18NBundle;

/**
 * Registers a key whose text is formatted later with arguments: the key is looked up once now, so
 * a bundle that lacks it fails while loading, like the keys read with get.
 */
public final class LocalizedKt {
    private LocalizedKt() {
    }

    public static void addKey(I18NBundle bundle, String key) {
        // The returned text is dropped; only the lookup itself matters here.
        bundle.get(key);
    }
}
