/*
 * ItemSource whose three methods each throw a NullPointerException when called.
 */
package unnamed;

final class NullItemSource implements ItemSource {
    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final StateHolder getItem() {
        throw null;
    }

    @Override
    public final boolean isReady() {
        throw null;
    }
}
