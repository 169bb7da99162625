package unnamed;

/** Minimal definition of an orientation. */
public enum Orientation {
	/**
	 * Declaration order fixes the ordinal values.
	 */
	VERTICAL,
	HORIZONTAL,
}
