/*
 * Declares three menu callbacks: new, open and quit.
 */
package unnamed;

public interface MenuActions {
    void onNew();
    void onOpen();
    void onQuit();
}
