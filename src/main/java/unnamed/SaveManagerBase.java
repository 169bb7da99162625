/*
 * Shares one storage and one Json with subclasses, plus a save routine built on a Codec.
 */
package unnamed;

import com.badlogic.gdx.utils.Json;

/**
 * Base of the repositories that keep a model as JSON in the game's storage.
 */
public abstract class SaveManagerBase {
    private final LocalStorage storage;
    private final Json json;

    protected SaveManagerBase(LocalStorage storage, Json json) {
        this.storage = storage;
        this.json = json;
    }

    public final LocalStorage getStorage() {
        return storage;
    }

    public final Json getJson() {
        return json;
    }

    /**
     * Writes the model's stored form to path, replacing the file.
     */
    protected final <M, J> void save(M model, Codec<M, J> codec, String path) {
        // The codec turns the model into its stored form J before Json serialises it. false is the
        // append flag, so the file is overwritten.
        storage.write(path, json.toJson(codec.encode(model)), false);
    }
}
