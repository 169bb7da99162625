/*
 * A story step that prints one line of story text per tick across 15 steps. The text is chosen
 * from the inherited progress counter. Each tick then adds one to progress and moves the navigator
 * on. Steps 1 to 3 and 6 to 8 use numbered part texts, and every other step has its own text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StoryScene extends BaseScreen
{
    private final Story101Lang lang;

    public StoryScene(GameApp game)
    {
        super(game);
        Intrinsics.checkNotNullParameter(game, "game");
        this.lang = game.getLocalization().getStory101().forStep("story_scene");
        this.title = this.lang.getTitle();
        this.bounds.setText(this.lang.getButtonText());
        this.subtitle = this.lang.getDescription();
        this.maxProgress = 15;
    }

    @Override
    public void onTick() {
        String text = "";

        // A blank line comes before each step's text.
        Notifier2.addLine("");
        switch (this.progress) {
            case 0:
                text = this.lang.getStartText();
                break;
            case 1:
            case 2:
            case 3:
                // The part number equals progress here. Progress 2 asks for part 2 of 3.
                text = this.lang.getFirstPartText(this.progress, 3);
                break;
            case 4:
                text = this.lang.getStep4Text();
                break;
            case 5:
                text = this.lang.getStep5Text();
                break;
            case 6:
            case 7:
            case 8:
                // The offset of 5 numbers these steps 1 to 3. Progress 7 asks for part 2 of 3.
                text = this.lang.getSecondPartText(this.progress - 5, 3);
                break;
            case 9:
                text = this.lang.getStep9Text();
                break;
            case 10:
                text = this.lang.getStep10Text();
                break;
            case 11:
                text = this.lang.getStep11Text();
                break;
            case 12:
                text = this.lang.getStep12Text();
                break;
            case 13:
                text = this.lang.getStep13Text();
                break;
            case 14:
                text = this.lang.getStep14Text();
                break;
        }

        // A progress value outside 0 to 14 matches no case, so only the empty text is added.
        Notifier2.addLine(text);
        this.progress++;
        Navigator.next();
    }
}
