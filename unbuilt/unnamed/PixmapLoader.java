/*
 * Loads a pixel buffer from a zlib-deflated file: three big-endian ints give width, height and
 * format id, and the remaining bytes are copied straight into the buffer's backing ByteBuffer.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.nio.ByteBuffer;
import java.util.zip.InflaterInputStream;

public class PixmapLoader {
  public static PixelBuffer load(FileHandle file) {
    return PixmapReader.read(file);
  }

  private static class PixmapReader {
    // Shared read buffer; access is synchronized on it.
    private static final byte[] buffer = new byte[32000];

    public static PixelBuffer read(FileHandle file) {
      DataInputStream in = null;

      PixelBuffer pixmap;
      try {
        in = new DataInputStream(new InflaterInputStream(new BufferedInputStream(file.read())));
        int width = in.readInt();
        int height = in.readInt();
        PixelBuffer.PixmapFormat format = PixelBuffer.PixmapFormat.fromId(in.readInt());
        pixmap = new PixelBuffer(width, height, format);
        ByteBuffer pixels = pixmap.getByteBuffer();
        pixels.position(0);
        // Opens the whole capacity for writing; more input bytes than that makes put throw, which
        // is wrapped below like any other failure.
        pixels.limit(pixels.capacity());

        int readBytes;
        synchronized (PixmapReader.buffer) {
          while ((readBytes = in.read(PixmapReader.buffer)) > 0) {
            pixels.put(PixmapReader.buffer, 0, readBytes);
          }
        }

        // Rewinds so readers of the pixel data start at byte 0.
        pixels.position(0);
        pixels.limit(pixels.capacity());
      } catch (Exception e) {
        throw new com.badlogic.gdx.utils.i("Couldn't read Pixmap from file \'" + file + "\'", e);
      } finally {
        com.badlogic.gdx.utils.j0.a(in);
      }

      return pixmap;
    }
  }
}
