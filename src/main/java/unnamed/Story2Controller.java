/*
 * Drives storyline 2 as a fixed array of step screens with a cursor into it: setLevel moves the
 * cursor, getButton returns the screen under it, and getLives reports the cursor back. The title
 * is read once from the localization at construction, and the started flag is what isPaused
 * reports.
 */
package unnamed;

/**
 * Storyline 2: its steps in the order of the courses they ask for (6, 8, 12, 12, 13, 13, 13, 21).
 */
public class Story2Controller implements GameController {
    private int stepIndex = 0;
    private boolean started = false;
    private GameApp game;
    private String title;
    private BaseScreen[] steps;

    public Story2Controller(GameApp game) {
        this.game = game;
        this.title = game.getLocalization().getStoryTwo().getTitle();
        // Array order is step order; getScore reports the array's length, which is eight.
        steps = new BaseScreen[] {
                new ResumeLoadingScreen(game),
                new CourseLessonTask(game),
                new ReviewDialogueStep(game),
                new SecurityScene(game),
                new ThresholdStep(game),
                new ProgressScreen2(game),
                new DelayedScreen(game),
                new ProgressScreen(game)
        };
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = true;
        // Each call shows the input router's interstitial.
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

    /**
     * There is no bounds check, so a level outside 0 to 7 given to setLevel makes this throw
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public BaseScreen getButton() {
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
        return 2;
    }
}
