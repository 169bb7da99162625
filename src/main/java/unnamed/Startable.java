/*
 * Declares a start and stop operation pair for implementing types.
 */
package unnamed;

public interface Startable {
	void start();

	void stop();
}
