/*
 * Screen holds one as its handle and calls remove from close.
 */
package unnamed;

/**
 * Takes something back out of where it was put.
 */
public interface Removable {
    void remove();
}
