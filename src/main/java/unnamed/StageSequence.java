/*
 * Serves a fixed list of six screens for the story numbered 100 and hands back the screen at the
 * current stage index, which setLevel moves.
 */
package unnamed;

public class StageSequence implements GameController {
    private int stageIndex = 0;
    private boolean done = false;
    private GameApp game;
    private Story100Lang config;
    private String title;
    private BaseScreen[] stages;

    public StageSequence(GameApp game) {
        this.game = game;
        this.config = game.getLocalization().getStory100();
        this.title = config.getTitle();
        // This order defines stage indexes 0 to 5. setLevel must keep the index in that range, or
        // getButton throws ArrayIndexOutOfBoundsException.
        stages = new BaseScreen[] {
                new StoryScreen2(game),
                new TutorialScreen(game),
                new BattleStage(game),
                new HintTutorial(game),
                new SaveStage(game),
                new EndStage(game)
        };
    }

    @Override
    public void start() {
        done = true;
    }

    @Override
    public void stop() {
        done = true;
        // The storyline is over: the story-mode interstitial may show.
        game.getInputRouter().getSmInterstitial().show();
    }

    @Override
    public int getScore() {
        // Reports the number of stages, which is 6.
        return stages.length;
    }

    @Override
    public String getLabel() {
        return title;
    }

    @Override
    public BaseScreen getButton() {
        return stages[stageIndex];
    }

    @Override
    public void setLevel(int level) {
        stageIndex = level;
    }

    @Override
    public int getLives() {
        // Returns the current stage index.
        return stageIndex;
    }

    @Override
    public boolean isPaused() {
        return done;
    }

    @Override
    public int getLevel() {
        return 100;
    }
}
