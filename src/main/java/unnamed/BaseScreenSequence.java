/*
 * Tracks progress through a fixed array of screens supplied by a subclass. index selects the
 * current screen; setLevel moves it, getLives reports it, and getScore gives the total number of
 * screens. The GameController getters map onto sequence data, so getLevel is the storyline number
 * and getLabel is the title. stop also shows the story-mode interstitial ad through the game's
 * input router.
 */
package unnamed;

/**
 * A storyline whose steps a subclass lists in getScreens(); getPageCount() is its storyline number.
 */
public abstract class BaseScreenSequence implements GameController {
    private final GameApp game;
    private int index = 0;
    private boolean started = false;

    public BaseScreenSequence(GameApp game) {
        this.game = game;
    }

    protected abstract BaseScreen[] getScreens();

    public abstract int getPageCount();

    public abstract String getTitle();

    public GameApp getGame() {
        return game;
    }

    @Override
    public BaseScreen getButton() {
        // No bounds check: if setLevel has set an index outside the array, this call throws.
        return getScreens()[index];
    }

    @Override
    public boolean isPaused() {
        return started;
    }

    @Override
    public int getLevel() {
        return getPageCount();
    }

    @Override
    public void setLevel(int level) {
        index = level;
    }

    @Override
    public String getLabel() {
        return getTitle();
    }

    @Override
    public int getScore() {
        return getScreens().length;
    }

    @Override
    public int getLives() {
        return index;
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = true;
        game.getInputRouter().getSmInterstitial().show();
    }
}
