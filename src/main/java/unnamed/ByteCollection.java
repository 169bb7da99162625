/*
 * Declares read access to a sequence of bytes by index, plus its length.
 */
package unnamed;

interface ByteCollection {
    byte getByte(int index);

    int size();
}
