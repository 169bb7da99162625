package unnamed;

/**
 * The event handler interface.
 */
public interface EventHandler {
  /**
   * Handles the event.
   */
  void handle(EventType eventType, EventSource from, EventData data);
}
