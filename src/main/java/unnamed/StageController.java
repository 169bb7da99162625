/*
 * Drives a story of 23 screens, all built up front from the same GameApp. currentIndex picks the
 * screen getButton returns, setLevel moves it and getLives reports it back. isPaused reports the
 * finished flag, which start and stop both set to true and which nothing here clears. stop also
 * shows the interstitial from the input router.
 */
package unnamed;

public class StageController implements GameController {
    private int currentIndex = 0;
    private boolean finished = false;
    private GameApp game;
    private GameSession2 progress;
    private String stageName;
    private BaseScreen[] stages;

    public StageController(GameApp game2) {
        this.game = game2;
        // The stage name shown by getLabel is read once here, so later changes to the progress
        // object do not reach it.
        this.progress = game2.getLocalization().getStoryThree();
        this.stageName = this.progress.getStageName();
        // The array order is the play order, so index 0 is the first screen getButton returns.
        this.stages = new BaseScreen[23];
        this.stages[0] = new StatusStep(game2);
        this.stages[1] = new TicketPrepStage(game2);
        this.stages[2] = new BoatChoiceStep(game2);
        this.stages[3] = new GameMechanicsLesson(game2);
        this.stages[4] = new ShortLessonTask(game2);
        this.stages[5] = new ProgressScene(game2);
        this.stages[6] = new FreelancerScreen(game2);
        this.stages[7] = new CreateGameTask(game2);
        this.stages[8] = new GameTutorialStep(game2);
        this.stages[9] = new ArtistChoiceScreen(game2);
        this.stages[10] = new DevelopGameTask(game2);
        this.stages[11] = new LessonTextStep(game2);
        this.stages[12] = new TutorialStep(game2);
        this.stages[13] = new GameSessionScreen(game2);
        this.stages[14] = new AdsScreen(game2);
        this.stages[15] = new PromoAdScreen(game2);
        this.stages[16] = new UpdateNoticeScreen(game2);
        this.stages[17] = new AdStatsScreen(game2);
        this.stages[18] = new BatchStep(game2);
        this.stages[19] = new LessonStep(game2);
        this.stages[20] = new LevelUpScreen(game2);
        this.stages[21] = new TimedTextScene(game2);
        this.stages[22] = new DelayedTaskScreen(game2);
    }

    @Override
    public void start() {
        this.finished = true;
    }

    @Override
    public void stop() {
        this.finished = true;
        this.game.getInputRouter().getSmInterstitial().show();
    }

    @Override
    public int getScore() {
        // The score is the screen count, 23, not anything earned.
        return this.stages.length;
    }

    @Override
    public String getLabel() {
        return this.stageName;
    }

    @Override
    public int getLevel() {
        // A fixed number, whatever screen is current.
        return 3;
    }

    @Override
    public BaseScreen getButton() {
        return this.stages[this.currentIndex];
    }

    @Override
    public void setLevel(int level) {
        // The value is stored unchecked; anything outside 0 to 22 makes the next getButton throw
        // ArrayIndexOutOfBoundsException.
        this.currentIndex = level;
    }

    @Override
    public int getLives() {
        return this.currentIndex;
    }

    @Override
    public boolean isPaused() {
        return this.finished;
    }
}
