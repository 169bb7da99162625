/*
 * Feeds one story step's text to Notifier2 one line per tick, using progress as the step counter
 * and 16 as maxProgress. Each tick first adds an empty line. At step 1, a negative Settings
 * counter makes the tick show the course-0 description instead and leave progress where it is.
 * Otherwise the tick marks the story completed, picks the text for the current step, adds it,
 * increments progress and advances the Navigator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StoryScreen2 extends BaseScreen {
    private final Story100Lang textSource;

    public StoryScreen2(GameApp game) {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        this.textSource = game.getLocalization().getStory100().forStep("story_screen2");
        this.title = this.textSource.getTitle();
        this.bounds.setText(this.textSource.getText());
        this.maxProgress = 16;
    }

    @Override
    public void onTick() {
        String line;
        Notifier2.addLine("");
        // This guard repeats on every tick while the counter stays negative, so the story is
        // stalled at step 1 without being marked completed.
        if (this.progress == 1 && Settings.getCounter() < 0) {
            StoryCommonLang storyCommon = this.game.getLocalization().getStoryCommon();
            String label = Courses.getLabel(0);
            Intrinsics.checkNotNullExpressionValue(label, "getName(0)");
            Notifier2.addLine(storyCommon.getDescription(label));
            return;
        }
        Settings.setCompleted(true);
        int i = this.progress;
        // Single steps get named texts; runs of steps get ranged texts with a rebased index. Steps
        // 5-6 pass 2-3, steps 8-9 pass 2-3, and steps 11-13 pass 2-4, each run paired with its own
        // range length. Any step from 16 upward falls to getRangeTail(step + 1, 16).
        if (i == 0) {
            line = this.textSource.getIntro();
        } else if (i == 1) {
            line = this.textSource.getBody();
        } else if (2 <= i && i < 4) {
            line = this.textSource.getRange(i, 3);
        } else if (i == 4) {
            line = this.textSource.getOutro();
        } else if (5 <= i && i < 7) {
            line = this.textSource.getRangeShifted(i - 3, 3);
        } else if (i == 7) {
            line = this.textSource.getEnding();
        } else if (8 <= i && i < 10) {
            line = this.textSource.getRangeShifted2(i - 6, 3);
        } else if (i == 10) {
            line = this.textSource.getPrologue();
        } else if (11 <= i && i < 14) {
            line = this.textSource.getRangeShifted3(i - 9, 4);
        } else if (i == 14) {
            line = this.textSource.getFinal();
        } else if (i == 15) {
            line = this.textSource.getFinal2();
        } else {
            line = this.textSource.getRangeTail(i + 1, this.maxProgress);
        }
        Notifier2.addLine(line);
        // Progress only moves on ticks that reach this point, so a tick that returns at the guard
        // does not advance.
        this.progress++;
        Navigator.advance();
    }
}
