package unnamed;

/**
 * Receives per-frame updates through onRender(delta) and viewport size changes.
 */
public interface ViewListener {
    void onRender(final float delta);
    
    void onResize(final int width, final int height);
}
