/*
 * Receives a string value keyed by an integer id.
 */
package unnamed;

public interface Callback {
    public void onValue(int id, String value);
}
