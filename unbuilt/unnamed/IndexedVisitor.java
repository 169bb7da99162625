package unnamed;

/**
 * Visitor that carries a start and an end value.
 */
public abstract class IndexedVisitor {

    /**
     * Start value
     */
    public final int start;

    /**
     * End value
     */
    public final int end;

    /**
     * @param start the start value.
     * @param end the end value.
     */
    public IndexedVisitor(int start, int end) {
        // Both values are stored as passed in, with no ordering enforced between start and end.
        this.start = start;
        this.end = end;
    }

    /**
     * Visit the specified {@link VisitTarget} instance.
     * @param item the item to be visited.
     */
    public abstract void visit(VisitTarget item);

}
