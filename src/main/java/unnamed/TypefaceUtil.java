/*
 * Produces read-only memory-mapped ByteBuffers of font data, either from a raw resource or from a
 * content URI. The resource path claims a uniquely named temp file in the cache directory and
 * copies the resource into it with StrictMode disk writes allowed. It then maps the file and
 * deletes it. The URI path maps the opened file descriptor directly, and most I/O failures on
 * either path end in a null return.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class TypefaceUtil {

    public static File getTempFile(Context context) {
        File filesDir = context.getCacheDir();
        if (filesDir == null) return null;
        // Process and thread ids keep names from different threads apart, e.g. .font1234-5678-0
        // for pid 1234 and tid 5678.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(filesDir, prefix + i);
            try {
                // createNewFile returns false for a name that already exists, so the first free
                // index is claimed. After 100 misses or errors the method returns null.
                if (file.createNewFile()) return file;
            }
            catch (IOException ignored) {}
        }
        return null;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        }
        catch (IOException ignored) {}
    }

    public static ByteBuffer loadFontFromResource(Context context, Resources resources, int id) {
        File tmpFile = getTempFile(context);
        if (tmpFile == null) return null;
        ByteBuffer byteBuffer = null;
        try {
            if (copyResourceToFile(tmpFile, resources, id)) {
                byteBuffer = mapFile(tmpFile);
            }
        }
        finally {
            // The file is deleted even when mapping succeeded; on Android's Linux file system an
            // existing mapping stays readable after the name is removed.
            tmpFile.delete();
        }
        return byteBuffer;
    }

    /**
     * The stream is closed even if copying fails, while a missing resource id throws from
     * openRawResource instead of returning false.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream is = null;
        boolean stream;
        try {
            is = resources.openRawResource(id);
            stream = writeStreamToFile(file, is);
        }
        finally {
            closeQuietly(is);
        }
        return stream;
    }

    public static boolean writeStreamToFile(File file, InputStream is) {
        // Disk writes on the calling thread may trip StrictMode, so they are permitted here and
        // the previous policy is restored in finally.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int len;
            while((len = is.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
            return true;
        }
        catch (IOException e) {
            // Read or write errors are logged and turned into false, but an error while closing
            // the output is ignored and still yields true.
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        }
        finally {
            closeQuietly(output);
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    public static ByteBuffer loadFontFromUri(Context context, CancellationSignal cancellationSignal, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try {
            // A missing or unreadable URI makes openFileDescriptor throw FileNotFoundException, an
            // IOException, so the outer catch returns null.
            ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", cancellationSignal);
            if (pfd == null) {
                if (pfd != null) pfd.close();
                return null;
            }

            try {
                FileInputStream fis = new FileInputStream(pfd.getFileDescriptor());
                try {
                    FileChannel fc = fis.getChannel();
                    long size = fc.size();
                    // The whole file is mapped from offset 0, and a mapping stays valid after its
                    // channel closes, so both are released before returning.
                    MappedByteBuffer byteBuffer = fc.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                    fis.close();
                    if (pfd != null) pfd.close();
                    return byteBuffer;
                }
                catch (Throwable throwable) {
                    try {
                        fis.close();
                    }
                    catch (Throwable ignored) {}
                    throw throwable;
                }
            }
            catch (Throwable error) {
                if (pfd != null) {
                    try {
                        pfd.close();
                    }
                    catch (Throwable throwable) {}
                }
                throw error;
            }
        }
        catch (IOException e) {
            return null;
        }
    }

    /**
     * Maps a local file the same way as the URI path, and a file that cannot be opened yields
     * null.
     */
    private static ByteBuffer mapFile(File file) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
        }
        catch (IOException e) {
            return null;
        }
        try {
            FileChannel channel = inputStream.getChannel();
            long size = channel.size();
            MappedByteBuffer byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            inputStream.close();
            return byteBuffer;
        }
        catch (Throwable throwable)
        {
            // the stream is closed in any case; I/O failures yield null, anything else propagates
            try {
                throw throwable;
            }
            catch (IOException e) {
                return null;
            }
            finally {
                try {
                    inputStream.close();
                }
                catch (Throwable ignored) {
                }
            }
        }
    }
}
