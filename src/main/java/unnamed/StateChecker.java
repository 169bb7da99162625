package unnamed;

/**
 * Set of boolean state checks.
 */
public interface StateChecker {

    /**
     * The interface sets no order or relation between these four checks.
     */
    boolean isRunning();

    boolean isEnabled();

    boolean isFinished();

    boolean isValid();
}
