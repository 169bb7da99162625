/*
 * A story screen that takes its text from the "action_panel" localization step. Each tick writes a
 * blank line and then the text for the current progress step to Notifier2. It then moves progress
 * on by one and calls Navigator.refresh. Steps with their own text are handled one by one, the
 * steps 1 to 4 and 6 to 7 use counted texts, and every other step falls through to a shared
 * counted text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ActionPanel extends BaseScreen {
    private final Story101Lang levelData;

    public ActionPanel(GameApp game) {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        // Title, bounds and subtitle are all read once here from the same step data, so later
        // changes to that data do not reach this screen.
        this.levelData = game.getLocalization().getStory101().forStep("action_panel");
        this.title = this.levelData.getTitle();
        this.bounds.set(this.levelData.getBounds());
        this.subtitle = this.levelData.getSubtitle();
        maxProgress = 39;
    }

    @Override
    public void onTick() {
        Story101Lang story101Lang = this.levelData;
        // The blank line goes out before the step text, so each step's text is set apart from the
        // one before it.
        Notifier2.addLine("");
        String string;
        int n = this.progress;
        // Picks the line shown for the current step
        if (n == 0) {
            string = story101Lang.getStep0Text();
        } else if (1 <= n && n < 5) {
            // Gets the position inside the four-step run and the run length, e.g. n = 3 gives (3,
            // 4).
            string = story101Lang.getStep1To4Text(n - 0, 4);
        } else if (n == 5) {
            string = story101Lang.getStep5Text();
        } else if (6 <= n && n < 8) {
            // Rebases the step onto this two-step run: n = 6 gives (1, 2) and n = 7 gives (2, 2).
            string = story101Lang.getStep6To7Text(n - 5, 2);
        } else if (n == 8) {
            string = story101Lang.getStep8Text();
        } else if (n == 12) {
            string = story101Lang.getStep12Text();
        } else if (n == 13) {
            string = story101Lang.getStep13Text();
        } else if (n == 14) {
            string = story101Lang.getStep14Text();
        } else if (n == 15) {
            string = story101Lang.getStep15Text();
        } else if (n == 20) {
            string = story101Lang.getStep20Text();
        } else if (n == 24) {
            string = story101Lang.getStep24Text();
        } else if (n == 25) {
            string = story101Lang.getStep25Text();
        } else if (n == 26) {
            string = story101Lang.getStep26Text();
        } else if (n == 27) {
            string = story101Lang.getStep27Text();
        } else if (n == 28) {
            string = story101Lang.getStep28Text();
        } else if (n == 33) {
            string = story101Lang.getStep33Text();
        } else if (n == 34) {
            string = story101Lang.getStep34Text();
        } else if (n == 35) {
            string = story101Lang.getStep35Text();
        } else if (n == 36) {
            string = story101Lang.getStep36Text();
        } else if (n == 37) {
            string = story101Lang.getStep37Text();
        } else if (n == 38) {
            string = story101Lang.getStep38Text();
        } else {
            // Covers 9 to 11, 16 to 19, 21 to 23, 29 to 32 and any value from 39 up, counted from
            // step 8: n = 10 gives (2, 30).
            string = story101Lang.getOtherStepText(n - 8, 30);
        }
        Notifier2.addLine(string);
        // Progress rises only after the text is written, so the first tick shows step 0 and the
        // next tick shows the following step.
        this.progress = this.progress + 1;
        Navigator.refresh();
    }
}
