/*
 * Adds no state or behaviour to Frame; it is the concrete type the builders return, with a Builder
 * layer that holds more names for the padding call with a mask, and a final FrameBuilder that
 * FrameDslKt creates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The frame component the frame(child) { ... } builders make (see Frame).
 */
public class FrameComponent<T extends UiComponent> extends Frame<T> {

    public FrameComponent(T child, int left, int top, int right, int bottom, Function0<Unit> onClickListener) {
        super(child, left, top, right, bottom, onClickListener);
    }

    public static class Builder<T extends UiComponent> extends Frame.Builder<T> {
        public Builder(T child) {
            super(child);
        }

        // The same as setPadding$default, under the names some callers use.
        public static void applyDefaults$default(Frame.Builder builder, int left, int right, int top, int bottom, int mask, Object marker) {
            setPadding$default(builder, left, right, top, bottom, mask, marker);
        }

        /**
         * setInsetsDefault and setMargins forward the same way, so all four names share one mask
         * rule; e.g. mask 8 with bottom 12 still sets bottom to 0.
         */
        public static void setInsetsDefault(Frame.Builder builder, int left, int right, int top, int bottom, int mask, Object marker) {
            setPadding$default(builder, left, right, top, bottom, mask, marker);
        }

        public static void setMargins(Frame.Builder builder, int left, int right, int top, int bottom, int mask, Object marker) {
            setPadding$default(builder, left, right, top, bottom, mask, marker);
        }
    }

    public static final class FrameBuilder<T extends UiComponent> extends Builder<T> {
        /**
         * Adds nothing to Builder; it only fixes the type that frame(child) blocks receive.
         */
        public FrameBuilder(T child) {
            super(child);
        }
    }
}
