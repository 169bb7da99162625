/*
 * Extends libGDX InputProcessor so that a listener written with zoom, tap and longPress can be
 * installed directly as a processor; the defaults forward scroll, drag and mouse-move events to
 * those methods.
 */
package unnamed;

public interface InputListener extends com.badlogic.gdx.InputProcessor {
   boolean zoom(float amountX, float amountY);

   boolean tap(int screenX, int screenY, int pointer);

   boolean touchUp(int screenX, int screenY, int pointer, int button);

   boolean touchDown(int screenX, int screenY, int pointer, int button);

   boolean longPress(int screenX, int screenY);

   boolean keyDown(int keycode);

   boolean keyUp(int keycode);

   boolean keyTyped(char character);

   // The InputProcessor events under this interface's names.
   @Override
   default boolean scrolled(float amountX, float amountY) {
      return zoom(amountX, amountY);
   }

   @Override
   default boolean touchDragged(int screenX, int screenY, int pointer) {
      // Each drag event arrives as a separate tap, so one drag calls tap many times.
      return tap(screenX, screenY, pointer);
   }

   @Override
   default boolean mouseMoved(int screenX, int screenY) {
      // Every mouse move without a pressed button calls longPress.
      return longPress(screenX, screenY);
   }
}
