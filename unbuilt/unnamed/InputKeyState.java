/*
 * Abstract InputHost base with per-key state. setAutoRotate calls one of two keyBits methods
 * depending on state, and isKeyPressed returns keyBits.c for the key.
 */
package unnamed;

public abstract class InputKeyState
implements InputHost {
    private final com.badlogic.gdx.utils.m keyBits = new com.badlogic.gdx.utils.m();
    /**
     * Indexed by key code, so a code outside 0 to 255 throws ArrayIndexOutOfBoundsException.
     */
    protected final boolean[] pressed = new boolean[256];
    protected final boolean[] justReleased = new boolean[256];
    protected boolean anyPressed;
    protected int lastKey;

    public boolean isKeyPressed(int key) {
        return this.keyBits.c(key);
    }

    @Override
    public void setAutoRotate(int key, boolean state) {
        if (!state) {
            this.keyBits.g(key);
        } else {
            this.keyBits.a(key);
        }
    }
}
