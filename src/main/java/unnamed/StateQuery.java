package unnamed;

/**
 * State query interface.
 */
public interface StateQuery {
    /**
     * Two separate flags; nothing here ties one to the other.
     */
    boolean isEnabled();

    boolean isActive();
}
