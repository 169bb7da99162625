/*
 * Wraps a swappable Batch inside a TouchableWidget. Drawing goes to the current content at the
 * given position, size is either fixed or read from the content, and input passes through one
 * forwarder built at construction. The forwarder looks the content up on every event, so whoever
 * holds the wrapper's handler keeps reaching the right content after setContent. Swapping calls
 * cancel on the outgoing content's handler before replacing it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a component that can be swapped for another in place. Width and height, when given, are
 * fixed; otherwise they are those of the current content.
 */
public final class ComponentWrapper<T extends Batch> extends TouchableWidget {
    private T content;
    private final Integer width;
    private final Integer height;
    private final Batch.InputHandler inputHandler;

    public ComponentWrapper(T content, Integer width, Integer height) {
        super(NoOpAction.INSTANCE);
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.width = width;
        this.height = height;
        // Built once and never replaced. The guard wraps a forwarder that reads the content on
        // each event, so this one handler object serves every content.
        this.inputHandler = new GuardedInputProcessor(new ContentInputHandler());
    }

    // bits 2 and 4 leave width and height to the content
    public ComponentWrapper(T content, Integer width, Integer height, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument bridge. Bit 2 of the mask means width was omitted and bit 4
        // means height was, and each omitted one becomes null and follows the content. For
        // example, mask 6 leaves both to the content. The marker is unused.
        this(content, (mask & 2) != 0 ? null : width, (mask & 4) != 0 ? null : height);
    }

    public final T getContent() {
        return this.content;
    }

    public final void setContent(T content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        // Cancel must run before the assignment; afterwards it would reach the new content instead
        // of the outgoing one.
        this.content.getInputHandler().cancel();
        this.content = content;
    }

    @Override
    public Batch.InputHandler getInputHandler() {
        return this.inputHandler;
    }

    @Override
    protected void drawContent(float x, float y, RenderHelper display, float delta) {
        Intrinsics.checkNotNullParameter(display, "display");
        this.content.draw(x, y, display, delta);
    }

    @Override
    public int getWidth() {
        // With width 200 given, the result is always 200. With null, it is the current content's
        // width, which can change on each setContent.
        return this.width != null ? this.width : this.content.getWidth();
    }

    @Override
    public int getHeight() {
        return this.height != null ? this.height : this.content.getHeight();
    }

    // Passes every event to whatever the content is at the time
    private final class ContentInputHandler implements Batch.InputHandler {
        private Batch.InputHandler target() {
            // Read on each call rather than cached, so every event goes to the content current at
            // that moment.
            return ComponentWrapper.this.content.getInputHandler();
        }

        @Override
        public boolean touchDown(int x, int y, int pointer, int button) {
            return target().touchDown(x, y, pointer, button);
        }

        @Override
        public boolean touchUp(int x, int y, int pointer, int button) {
            return target().touchUp(x, y, pointer, button);
        }

        @Override
        public boolean touchDragged(int x, int y, int pointer) {
            return target().touchDragged(x, y, pointer);
        }

        @Override
        public boolean mouseMoved(int x, int y) {
            return target().mouseMoved(x, y);
        }

        @Override
        public boolean scrolled(float amountX, float amountY) {
            return target().scrolled(amountX, amountY);
        }

        @Override
        public boolean keyDown(int keycode) {
            return target().keyDown(keycode);
        }

        @Override
        public boolean keyUp(int keycode) {
            return target().keyUp(keycode);
        }

        @Override
        public boolean keyTyped(char character) {
            return target().keyTyped(character);
        }

        @Override
        public void cancel() {
            target().cancel();
        }
    }
}
