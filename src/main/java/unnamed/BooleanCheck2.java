/*
 * Single-method callback that answers a yes-or-no check whenever it is called.
 */
package unnamed;

public interface BooleanCheck2 {
    boolean check();
}
