/*
 * Declares a store of save files by path: write puts text in, and read returns a stream, with
 * decryption failures surfacing as GeneralSecurityException.
 */
package unnamed;

import java.io.InputStream;
import java.security.GeneralSecurityException;

/**
 * Text files of the game's saves, by path.
 */
public interface LocalStorage {
    void write(String filename, String content, boolean append);

    /**
     * The file's content, or null when there is no such file. An encrypted store throws when the
     * content does not decrypt.
     */
    InputStream read(String filename) throws GeneralSecurityException;
}
