/*
 * Passes the listener and scale up to HeaderInputProcessor, and add forwards each header batch
 * with its x, y position to addHeader.
 */
package unnamed;

import com.badlogic.gdx.InputProcessor;

/** The startup screen's input: its header first, then the screen's own handler. */
public class StartupTableListener extends HeaderInputProcessor {
    public StartupTableListener(InputProcessor listener, float scale) {
        super(listener, scale);
    }

    public void add(Batch header, float x, float y) {
        addHeader(header, x, y);
    }
}
