/*
 * A test on a single int that reports whether it is accepted.
 */
package unnamed;

public interface IntPredicate {
    boolean accepts(int i);
}
