/*
 * The single Stage keeps no list: add replaces the game's input processor, so only the processor
 * added last receives input.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

/** Where a classic screen hands its input processor: it becomes the game's input. */
public final class UiRoot {
    public static final Stage stage = new Stage();

    private UiRoot() {
    }

    public static final class Stage {
        private Stage() {
        }

        public void add(InputProcessor processor) {
            Gdx.input.setInputProcessor(processor);
        }
    }
}
