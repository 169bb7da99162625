/*
 * Story screen with seventeen steps. Each advance clears the notifier, shows a message for the
 * current step, moves one step on and refreshes navigation. Steps 7, 12, 13 and 16 have their own
 * messages. Any other step gets the generic message built from the next step number and the total;
 * for example, step 3 calls it with 4 and 17.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Story101Screen extends BaseScreen {
    private final Story101Lang lang;

    public Story101Screen(GameApp game) {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        this.lang = game.getLocalization().getStory101().forStep("story101_screen");
        this.hint = this.lang.getHint();
        dialog.setText(this.lang.getIntro());
        this.title = this.lang.getTitle();
        this.stepCount = 17;
    }

    @Override
    public void advance() {
        Notifier2.show("");
        String message;
        if (step == 7) {
            message = lang.getStep7Message();
        } else if (step == 16) {
            message = lang.getStep16Message();
        } else if (step == 12) {
            message = lang.getStep12Message();
        } else if (step == 13) {
            message = lang.getStep13Message();
        } else {
            message = lang.getStepMessage(step + 1, stepCount);
        }
        Notifier2.show(message);
        // No condition gates this increment, so every call moves forward one step.
        step++;
        Navigator.refresh();
    }
}
