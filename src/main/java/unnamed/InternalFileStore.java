package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Implementation of {@link FileStore} that writes and reads files by name.
 */
public final class InternalFileStore implements FileStore {

    @Override
    public void write(String filename, String content, boolean append) {
        FileHandle file = Platform.files.getFile(filename);
        file.writeString(content, append);
    }

    @Override
    public InputStream read(String filename) {
        FileHandle file = Platform.files.getFile(filename);
        // A missing file yields null instead of throwing; callers must check for it. The whole
        // file is read into memory.
        return !file.exists() ? null : new ByteArrayInputStream(file.readBytes());
    }
}
