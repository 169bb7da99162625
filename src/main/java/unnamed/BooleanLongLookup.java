package unnamed;

/**
 * Looks up Boolean or Long values by name.
 */
public interface BooleanLongLookup {
	/**
	 * May return null when the name has no Boolean value.
	 */
	Boolean getBoolean(String name);

	Long getLong(String name);
}
