/*
 * Interface for logging a named event with a list of fields, plus a no-field overload that passes
 * an empty list to the two-argument method.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public interface EventLogger {
    public void logEvent(String eventName, List<? extends Field> params);

    /**
     * An event without fields.
     */
    default void logEvent(String eventName) {
        logEvent(eventName, CollectionsKt.emptyList());
    }

    public static final class EventLoggerDefaults {
        /**
         * Default-argument bridge: bit 2 of mask marks params as omitted and replaces it with an
         * empty list; a non-null marker is rejected with UnsupportedOperationException before
         * anything is logged.
         */
        public static void logEvent(EventLogger eventLogger, String eventName, List params, int mask, Object marker) {
            if (marker == null) {
                if ((mask & 2) != 0) {
                    params = CollectionsKt.emptyList();
                }
                eventLogger.logEvent(eventName, (List<? extends Field>)params);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logEvent");
        }
    }
}
