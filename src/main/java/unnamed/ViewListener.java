package unnamed;

/**
 * Receives per-frame updates through onZoom(delta) and viewport size changes.
 */
public interface ViewListener {
    void onZoom(final float delta);
    
    void onResize(final int width, final int height);
}
