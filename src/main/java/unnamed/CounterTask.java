/*
 * One-step story screen: the constructor loads the "counter_task" strings and shows the title, and
 * update clears the notifier, advances the step and moves to the next screen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CounterTask extends BaseScreen {
    private final Story102Lang strings;

    public CounterTask(GameApp game) {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        this.strings = game.getLocalization().getStory102().forStep("counter_task");
        this.text = "";
        this.notifier.show(this.strings.getCounterTitle());
        // With a count of 1, the single update call completes this screen.
        this.stepCount = 1;
        this.title = "";
        this.subtitle = this.strings.getCounterSubtitle();
    }

    @Override
    public void update() {
        Notifier2.send("");
        this.step++;
        Navigator.goNext();
    }
}
