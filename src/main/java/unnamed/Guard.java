/*
 * A single-method contract that answers whether an action is currently allowed.
 */
package unnamed;

public interface Guard {

    boolean isAllowed();

}
