package unnamed;

import android.os.Bundle;

/**
 * Listener for named events.
 */
public interface BundleEventListener {
	/**
	 * Receives an event with the specified name.
	 *
	 * @param event the event's name.
	 * @param extras the event parameters.
	 */
	void onEvent(String event, Bundle extras);
}
