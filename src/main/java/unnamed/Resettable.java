/*
 * Extends Lifecycle2 with one added operation, reset, which takes and returns nothing.
 */
package unnamed;

public interface Resettable extends Lifecycle2 {

    void reset();

}
