/*
 * An options screen with no title or subtitle. It takes its bounds and detail from the
 * "options_screen" localization step, and each tick only writes a blank line, moves progress on by
 * one and refreshes the Navigator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OptionsScreen extends BaseScreen {
    private final Story102Lang settings;

    public OptionsScreen(GameApp game) {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        this.settings = game.getLocalization().getStory102().forStep("options_screen");
        this.title = "";
        this.bounds.set(this.settings.getBounds());
        maxProgress = 1;
        this.subtitle = "";
        this.detail = this.settings.getDetail();
    }

    @Override
    public void onTick() {
        Notifier2.addLine("");
        int n = this.progress;
        this.progress = n + 1;
        Navigator.refresh();
    }
}
