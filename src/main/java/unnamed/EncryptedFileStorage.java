/*
 * Keeps text files in the libGDX local file area, encrypted with AES in CBC mode with PKCS5
 * padding under a key and IV given at construction. write turns the text into UTF-8 bytes. When
 * appending to a non-empty file, write first decrypts the stored bytes and puts the new bytes
 * after them, then encrypts and overwrites the whole file. read decrypts the whole file into an
 * in-memory stream. The one Cipher is re-initialised by every encrypt and decrypt, so calls on one
 * instance must not overlap across threads.
 */
package unnamed;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.Gdx;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedFileStorage implements LocalStorage {
    private final Cipher cipher;
    private final IvParameterSpec iv;
    private final SecretKeySpec key;

    public EncryptedFileStorage(byte[] decodeStorageKey, byte[] iv) {
        try {
            Intrinsics.checkNotNullParameter(decodeStorageKey, "decodeStorageKey");
            Intrinsics.checkNotNullParameter(iv, "iv");
            // SecretKeySpec does not check the key size. A key that is not 16, 24 or 32 bytes, or
            // an IV that is not 16 bytes, fails only when encrypt or decrypt first initialises the
            // cipher.
            this.key = new SecretKeySpec(decodeStorageKey, 0, decodeStorageKey.length, "AES");
            this.cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            this.iv = new IvParameterSpec(iv);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private final byte[] decrypt(byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        // The cipher is re-initialised on each call because one Cipher instance is shared by both
        // directions.
        this.cipher.init(Cipher.DECRYPT_MODE, this.key, this.iv);
        // The input must be whole 16-byte blocks made with the same key and IV, or doFinal throws
        // IllegalBlockSizeException or BadPaddingException.
        byte[] doFinal = this.cipher.doFinal(data);
        Intrinsics.checkNotNullExpressionValue(doFinal, "cipher.doFinal(data)");
        return doFinal;
    }

    private final byte[] encrypt(byte[] data) {
        try {
            // Every write reuses the same fixed IV, so equal plaintexts give equal ciphertexts.
            this.cipher.init(Cipher.ENCRYPT_MODE, this.key, this.iv);
            byte[] doFinal = this.cipher.doFinal(data);
            Intrinsics.checkNotNullExpressionValue(doFinal, "cipher.doFinal(data)");
            return doFinal;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override // unnamed.FileStorage
    public void write(String filename, String content, boolean append) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(content, "content");
        FileHandle fileHandle = Gdx.files.local(filename);
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // A missing or empty file counts as holding no earlier text, so it is never decrypted.
        // Example: stored "ab" plus new "c" gives the 3-byte plaintext "abc", which encrypts to
        // one 16-byte block.
        if (append && fileHandle.exists() && fileHandle.length() > 0) {
            try {
                byte[] existing = decrypt(fileHandle.readBytes());
                byte[] joined = new byte[existing.length + bytes.length];
                System.arraycopy(existing, 0, joined, 0, existing.length);
                System.arraycopy(bytes, 0, joined, existing.length, bytes.length);
                bytes = joined;
            } catch (Throwable e) {
                // If the stored bytes cannot be decrypted, write throws before writing anything,
                // so the file is left as it was.
                throw rethrow(e);
            }
        }
        // Each call encrypts and pads its text as one message. In append mode the stored text is
        // joined with the new text first, so openStream can decrypt the whole file as one message.
        fileHandle.writeBytes(encrypt(bytes), false);
    }

    @Override // unnamed.FileStorage
    public InputStream read(String filename) throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        Intrinsics.checkNotNullParameter(filename, "filename");
        FileHandle fileHandle = Gdx.files.local(filename);
        ByteArrayInputStream byteArrayInputStream = null;
        // A missing file gives null rather than an empty stream, so callers must check the result.
        if (fileHandle.exists()) {
            byte[] encrypted = fileHandle.readBytes();
            Intrinsics.checkNotNullExpressionValue(encrypted, "fileHandle.readBytes()");
            byte[] decrypted = decrypt(encrypted);
            byteArrayInputStream = new ByteArrayInputStream(decrypted);
        }
        return byteArrayInputStream;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same throwable leaves without a ClassCastException. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
