package unnamed;

/**
 * Interface for filtering names.
 */
public interface NameFilter {
	/**
	 * @param name name to check
	 * @return true if acceptable
	 */
	boolean accepts(final String name);
}
