/*
 * One-step story screen with its title and label taken from the config_task texts and an empty
 * hint and subtitle. Advancing clears the notice, increments the step and moves on with no check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigTask extends BaseScreen {
    private final Story102Lang config;

    public ConfigTask(GameApp game) {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        this.config = game.getLocalization().getStory102().forStep("config_task");
        this.hint = "";
        this.label.setText(this.config.getLabel());
        this.stepCount = 1;
        this.title = this.config.getTitle();
        this.subtitle = "";
    }

    @Override
    public void advance() {
        Notifier2.show("");
        this.step++;
        Navigator.next();
    }
}
