/*
 * Builds the static part of the level screen inside the 720x1280 table that
 * LevelScreen.createMainLayout makes. It places previous and next buttons at y 624, the timer icon
 * and the marker image each with a label to their right, and a wrapped explanation text across the
 * width. The button builders get the screen so their clicks can reach the presenter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ControlsLayout extends Lambda implements Function1 {
    final boolean flip;
    final LevelScreen screen;

    public final void invoke(final ContainerComponent.Builder $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        // flip swaps only the captions, so the left button still sends LEFT and the right one
        // RIGHT. With flip false the left button reads << and the right one >>.
        String prevText = flip ? ">>" : "<<";
        String nextText = flip ? "<<" : ">>";

        TextureImageKt.addImageTo($this$layout, 70, 624, screen.getGame().getProfile().getButtonTexture(), new PrevButtonBuilder(screen, prevText));
        TextureImageKt.addImageTo($this$layout, 481, 624, screen.getGame().getProfile().getButtonTexture(), new NextButtonBuilder(screen, nextText));

        // The same timerIcon component is also used for non-timed boosts in updateBoosts.
        $this$layout.add(70, 775, LevelScreen.getTimerIcon(screen));
        TextBuilder.addText($this$layout, 116, 783, 0, 0, screen.getGame().getProfile().getLabelFont(), "Временное событие", null, 64, null);
        ImageLayoutBuilder.addImage($this$layout, 70, 838, LevelScreen.getBackground(screen), null, 8, null);
        TextBuilder.addText($this$layout, 116, 858, 0, 0, screen.getGame().getProfile().getLabelFont(), "Уровень концентрации", null, 64, null);
        // Starting at x 16 with width minus 32 keeps a 16 px margin on both sides of the wrapped
        // text.
        TextBuilder.addText($this$layout, 16, 917, $this$layout.getWidth() - 32, 0, screen.getGame().getProfile().getLabelFont(), "Поддерживайте уровень концетрации в зеленой зоне и активируйте события, чтобы выполнять задачи!", null, 64, null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ContainerComponent.Builder) o);
        return Unit.INSTANCE;
    }

    ControlsLayout(boolean flip, LevelScreen screen) {
        super(1);
        this.flip = flip;
        this.screen = screen;
    }
}
