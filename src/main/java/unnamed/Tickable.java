/*
 * Interface for objects that expose a single no-argument update call.
 */
package unnamed;

public interface Tickable {
   void update();
}
