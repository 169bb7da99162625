/*
 * Handles an event together with an AutoValueCodec passed as localDb.
 */
package unnamed;

interface ActionHandler {
    void handle(AutoValueCodec localDb, Event cachedEvent);
}
