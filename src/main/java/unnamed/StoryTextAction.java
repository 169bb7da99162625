/*
 * Story screen that, on each tick, posts a blank line and then one text line chosen by progress.
 * The sequence is eight numbered briefing lines, a briefing end, four numbered investigation lines
 * and seven ending lines, 20 steps in all, matching maxProgress. Each tick then advances progress
 * and saves. There are no requirement checks or rewards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StoryTextAction extends BaseScreen {

    private final Story102Lang storyText;
    
    public StoryTextAction(GameApp game) {
        super(game);

        Intrinsics.checkNotNullParameter(game, "game");

        storyText = game.getLocalization().getStory102().forStep("story_text_action");
        this.title = storyText.getTitle();
        this.bounds.set(storyText.getSummary());
        this.subtitle = storyText.getSubtitle();
        this.maxProgress = 20;
    }
    
    @Override
    public void onTick() {
        String nextLine = "";
        Notifier2.addLine("");
        if (this.progress >=0 && this.progress <8) {
            nextLine = storyText.getBriefingLine(this.progress + 1, 8);
        } else if (this.progress == 8) {
            nextLine = storyText.getBriefingEnd();
        } else if (9 <= this.progress && this.progress < 13) {
            nextLine = storyText.getInvestigationLine(this.progress - 8, 4);
        } else if (this.progress == 13) {
            nextLine = storyText.getEndingLine1();
        } else if (this.progress == 14) {
            nextLine = storyText.getEndingLine2();
        } else if (this.progress == 15) {
            nextLine = storyText.getEndingLine3();
        } else if (this.progress == 16) {
            nextLine = storyText.getEndingLine4();
        } else if (this.progress == 17) {
            nextLine = storyText.getEndingLine5();
        } else if (this.progress == 18) {
            nextLine = storyText.getEndingLine6();
        } else if (this.progress == 19) {
            nextLine = storyText.getEndingLine7();
        }

        // For a progress outside 0..19, nextLine stays empty, so only empty lines are posted while
        // progress still increments.
        Notifier2.addLine(nextLine);
        this.progress++;
        GameState.save();
    }
}
