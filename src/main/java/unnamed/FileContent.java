/*
 * Named blob of bytes, read through its name and byte-array accessors.
 */
package unnamed;

public interface FileContent {
  String getName();

  byte[] getBytes();
}
