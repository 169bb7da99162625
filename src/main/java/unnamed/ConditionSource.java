package unnamed;

/**
 * A single yes-or-no condition that callers can poll.
 */
public interface ConditionSource {
    boolean check();
}
