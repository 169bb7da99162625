/*
 * A four-step story screen. Each advance call shows the dialogue line for the current step and
 * then moves to the next step.
 */
package unnamed;

public final class ScriptedSequence extends BaseScreen {
    private final Story101Lang dialogue;


    public ScriptedSequence(GameApp game) {
        super(game);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(game, "game");

        Localization loc = game.getLocalization();

        Story101Lang story101Lang = loc.getStory101();

        this.dialogue = story101Lang.forStep("scripted_sequence");

        this.description = this.dialogue.getDescription();
        this.lines.add(this.dialogue.getLine());
        this.heading = this.dialogue.getHeading();
        this.title = this.dialogue.getTitle();
        this.stepCount = 4;
    }


    @Override
    public void advance() {
        Notifier2.show("");

        String text = "";

        // Steps outside 0 to 3 leave text empty, so advancing past the end shows an empty string.
        switch (this.step) {
            case 0:
                text = this.dialogue.getStepOne();
                break;
            case 1:
                text = this.dialogue.getStepTwo();
                break;
            case 2:
                text = this.dialogue.getStepThree();
                break;
            case 3:
                text = this.dialogue.getStepFour();
                break;
        }

        Notifier2.show(text);
        // No upper bound is checked here, so step keeps growing past stepCount.
        this.step++;

        Navigator.refresh();
    }
}
