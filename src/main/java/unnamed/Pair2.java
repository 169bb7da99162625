/*
 * Pair of two strings, each fixed in the constructor.
 */
package unnamed;

public class Pair2 {
    public final String first;
    public final String second;

    public Pair2(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
