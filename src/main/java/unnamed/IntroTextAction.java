/*
 * Story step that checks two gates on each tick: rank at least 9 and anonymity at least 50000. If
 * both pass, it prints the step line for the current progress, trades 50000 anonymity for 200000
 * rating, prints the reward line, advances progress and saves. maxProgress 4 matches the four step
 * lines.
 */
package unnamed;

public class IntroTextAction extends BaseScreen {
    private StoryOneLang dialogue;

    public IntroTextAction(GameApp game) {
        super(game);
        dialogue = game.getLocalization().getStoryOne().forStep("intro_text_action");
        this.detail = dialogue.getDetail();
        this.title = dialogue.getTitle();
        this.bounds.set(dialogue.getSummary());
        this.maxProgress = 4;
    }

    @Override
    public void onTick() {
        // The blank separator line is posted before the gates, so it appears even when a warning
        // follows.
        Notifier2.addLine("");

        int requiredRank = 9, requiredAnon = 50000;
        // Either failed gate prints only its warning and returns, leaving progress, balances and
        // the story flag unchanged.
        if (OldRank.getRank() < requiredRank) {
            Notifier2.addLine(dialogue.getRankWarning(OldRank.getRankTitle(requiredRank)));
            return;
        }

        if (Anonymity.getValue() < requiredAnon) {
            Notifier2.addLine(dialogue.getAnonymityWarning());
            return;
        }

        GameState2.setStoryStarted(true);
        if (this.progress == 0) {
            Notifier2.addLine(dialogue.getStepLine1());
        } else if (this.progress == 1) {
            Notifier2.addLine(dialogue.getStepLine2());
        } else if (this.progress == 2) {
            Notifier2.addLine(dialogue.getStepLine3());
        } else if (this.progress == 3) {
            Notifier2.addLine(dialogue.getStepLine4());
        }

        // The anonymity cost equals the gate threshold, so a player exactly at 50000 drops to 0.
        Anonymity.subtract(requiredAnon);
        Rating.add(200000L);
        Notifier2.addLine(dialogue.getRewardLine());
        this.progress++;
        GameState.save();
    }
}
