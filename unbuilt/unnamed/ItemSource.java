/*
 * Gives an item holder, a count and a readiness flag.
 */
package unnamed;

interface ItemSource {
    StateHolder getItem();

    int getCount();

    boolean isReady();
}
