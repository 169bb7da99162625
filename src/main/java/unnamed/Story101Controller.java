/*
 * Runs storyline 101 as eleven fixed step screens, picked by an index the caller sets. The index
 * doubles as the reported lives count and the step count as the score, and the level is always
 * 101.
 */
package unnamed;

/**
 * Storyline 101, sold in the shop: it opens once bought (Navigator.unlockStory(101)).
 */
public class Story101Controller implements GameController {
    private int stepIndex = 0;
    /**
     * Set true by both start and stop, and reported by isPaused.
     */
    private boolean started = false;
    private GameApp game;
    private String title;
    private BaseScreen[] steps;

    public Story101Controller(GameApp game) {
        this.game = game;
        this.title = game.getLocalization().getStory101().getTitle();
        steps = new BaseScreen[] {
                new StatusMessenger(game),
                new ScriptedSequence(game),
                new StepTextAction(game),
                new ReplyTask(game),
                new LessonDialogueStep(game),
                new TipsLoadingScreen(game),
                new TextPageScene(game),
                new Story101Screen(game),
                new StoryScene(game),
                new TextSequenceTask(game),
                new ActionPanel(game)
        };
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = true;
        // Shows the interstitial held by the game's input router each time the story stops.
        game.getInputRouter().getSmInterstitial().show();
    }

    @Override
    public int getScore() {
        return steps.length;
    }

    @Override
    public String getLabel() {
        return title;
    }

    @Override
    public BaseScreen getButton() {
        // No bounds check here: setLevel must keep the index in 0 to 10, or this throws
        // ArrayIndexOutOfBoundsException.
        return steps[stepIndex];
    }

    @Override
    public void setLevel(int level) {
        stepIndex = level;
    }

    @Override
    public int getLives() {
        return stepIndex;
    }

    @Override
    public boolean isPaused() {
        return started;
    }

    @Override
    public int getLevel() {
        return 101;
    }
}
