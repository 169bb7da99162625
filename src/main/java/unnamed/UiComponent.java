/*
 * Sets the contract every widget meets: it reports a size, can be shown or hidden, draws at a
 * given position and hands out an input handler.
 */
package unnamed;

/**
 * A UI component: it has a size, draws itself at a position through the draw context and takes
 * input through its handler, in coordinates local to the component.
 */
public interface UiComponent {

    void draw(float x, float y, RenderHelper display, float delta);

    int getWidth();

    int getHeight();

    boolean isVisible();

    void show();

    void hide();

    InputHandler getInputHandler();

    /**
     * Input of a component. cancel() ends a gesture that a parent has taken over.
     */
    interface InputHandler extends InputListener {
        void cancel();

        // InputListener's names for the InputProcessor events.
        @Override
        default boolean zoom(float amountX, float amountY) {
            // Scroll amounts arriving under zoom are passed on to scrolled.
            return scrolled(amountX, amountY);
        }

        @Override
        default boolean tap(int screenX, int screenY, int pointer) {
            // A tap is routed to touchDragged with the same coordinates and pointer, so a handler
            // receives taps by implementing touchDragged.
            return touchDragged(screenX, screenY, pointer);
        }

        @Override
        default boolean longPress(int screenX, int screenY) {
            // A long press is routed to mouseMoved, which therefore receives both kinds of event.
            return mouseMoved(screenX, screenY);
        }
    }
}
