/*
 * Maps a string key to an object through one lookup method.
 */
package unnamed;

interface ObjectLookup {
    Object lookup(String str);
}
