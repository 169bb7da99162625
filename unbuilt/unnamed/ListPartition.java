/*
 * List view over a BaseList. It hands the source's size, read at construction, and an offset to
 * AbstractListView, and answers item requests by reading the source directly.
 */
package unnamed;

final class ListPartition<E> extends AbstractListView<E> {
    //========================================================================================
    //==    CONSTRUCTOR
    //========================================================================================

    ListPartition(BaseList<E> source, int offset) {
        // The size is taken once here, so later growth or shrinking of the source does not change
        // the count passed to the base view.
        super(source.size(), offset);
        this.source = source;
    }


    //========================================================================================
    //==    NON-PUBLIC METHODS
    //========================================================================================

    @Override
    protected final E getItem(int i) {
        // Uses i exactly as received and adds no offset here.
        return source.get(i);
    }


    //========================================================================================
    //==    INTERNALS
    //========================================================================================

    private final BaseList<E> source;
}
