/*
 * Extends HeaderInputProcessor with one public method, registerHeader, which forwards a header and
 * its position to addHeader so callers can place the header through this handler.
 */
package unnamed;

import com.badlogic.gdx.InputProcessor;

/** The bitcoin farm screen's input: its header first, then the screen's own handler. */
public class ScreenInputHandler extends HeaderInputProcessor {
    public ScreenInputHandler(InputProcessor listener, float scale) {
        super(listener, scale);
    }

    /**
     * Forwards to addHeader without changes; x and y are used as the header's placement.
     */
    public void registerHeader(Batch header, float x, float y) {
        addHeader(header, x, y);
    }
}
