/*
 * Integer MessageList whose withAmount takes an int and returns an IntCounter.
 */
package unnamed;

public interface IntCounter extends MessageList<Integer> {
    IntCounter withAmount(int amount);
}
