package unnamed;

/**
 * Provides two boolean states.
 */
public interface StatusProvider {
	/**
	 * Declares only the two flags; their meaning rests with each implementation.
	 */
	public boolean isSupported();
	public boolean isEnabled();
}
