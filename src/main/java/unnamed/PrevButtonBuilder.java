/*
 * Configures the left-hand arrow button. It gets the highlight background, a white label in the
 * button font with the caption ControlsLayout picked, and a PrevButtonClick handler that sends a
 * LEFT move to the presenter. NextButtonBuilder mirrors it with a RIGHT handler.
 */
package unnamed;
import com.badlogic.gdx.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrevButtonBuilder extends Lambda implements Function1 {
    final LevelScreen screen;
    final String text;

    public final void invoke(ButtonComponent.Builder $this$button) {
        Intrinsics.checkNotNullParameter($this$button, "$this$button");
        $this$button.setBackground(screen.getGame().getProfile().getButtonHighlight());
        com.badlogic.gdx.graphics.g2d.BitmapFont font = screen.getGame().getProfile().getButtonFont();
        String label = this.text;
        Color color = Color.WHITE;
        Intrinsics.checkNotNullExpressionValue(color, "WHITE");
        ButtonComponent.Builder.label($this$button, font, label, color, 0, false, 24, null);
        // A new click handler is made each time the button is configured, and it keeps only the
        // screen reference.
        $this$button.onClick(new PrevButtonClick(screen));
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((ButtonComponent.Builder) o);
        return Unit.INSTANCE;
    }

    PrevButtonBuilder(LevelScreen screen, String text) {
        super(1);
        this.screen = screen;
        this.text = text;
    }
}
