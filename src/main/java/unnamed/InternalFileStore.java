/*
 * Stores string content in files under libGDX's local storage, overwriting or appending on each
 * call.
 */
package unnamed;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.Gdx;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Implementation of {@link FileStore} that writes and reads files by name.
 */
public final class InternalFileStore implements LocalStorage {

    @Override
    public void write(String filename, String content, boolean append) {
        FileHandle file = Gdx.files.local(filename);
        file.writeString(content, append);
    }

    @Override
    public InputStream read(String filename) {
        FileHandle file = Gdx.files.local(filename);
        // Returns null for a missing file; otherwise the whole file is read into memory at once.
        return !file.exists() ? null : new ByteArrayInputStream(file.readBytes());
    }
}
