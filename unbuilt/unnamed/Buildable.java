/*
 * Declares one method that builds a StateHolder from the implementing object.
 */
package unnamed;

public interface Buildable {
    StateHolder build();
}
