/*
 * Holds a fixed list of thirteen story screens and tracks which one is current. The title comes
 * from the story-one localization profile. All screens are built up front in the constructor.
 * setLevel picks the slot that getButton returns, and getLives reads that same index back.
 * getScore reports how many screens there are, and stop also asks the story-mode interstitial to
 * show.
 */
package unnamed;

public class ActionMenu implements GameController
{
    private String title;
    private BaseScreen[] actions;
    private int currentIndex;
    private boolean started;

    private StoryOneLang profile;
    private GameApp game;

    public ActionMenu(GameApp game)
    {
        currentIndex = 0;
        started = false;
        this.game = game;

        profile = game.getLocalization().getStoryOne();
        title = profile.getTitle();
        // The array length is what getScore returns, so adding a screen means growing this size
        // and filling the new slot below.
        actions = new BaseScreen[13];

        actions[0] = new IntroDialogueStep(game);
        actions[1] = new TextSequenceAction(game);
        actions[2] = new DialogueTask(game);
        actions[3] = new MessageSequence(game);
        actions[4] = new SettingsScreen(game);
        actions[5] = new IntroTipSequence(game);
        actions[6] = new RoundScreen(game);
        actions[7] = new ProgressPanel(game);
        actions[8] = new HackScreen(game);
        actions[9] = new ConsoleScreen(game);
        actions[10] = new StoryOneScreen(game);
        actions[11] = new IntroTextAction(game);
        actions[12] = new ClickTask(game);

    }

    @Override
    public void start()
    {
        started = true;
    }

    @Override
    public void stop()
    {
        started = true;
        // The storyline is over: the story-mode interstitial may show.
        game.getInputRouter().getSmInterstitial().show();
    }

    @Override
    public int getScore()
    {
        return actions.length;
    }

    @Override
    public String getLabel()
    {
        return this.title;
    }

    @Override
    public BaseScreen getButton()
    {
        // There is no bounds check, so an index set outside 0 to 12 makes this throw
        // ArrayIndexOutOfBoundsException.
        return this.actions[currentIndex];
    }

    @Override
    public void setLevel(int level)
    {
        // Any int is accepted here, and getLives returns the same value unchanged.
        this.currentIndex = level;
    }

    @Override
    public int getLives()
    {
        return this.currentIndex;
    }

    @Override
    public boolean isPaused()
    {
        return this.started;
    }

    @Override
    public int getLevel()
    {
        // This is a constant and does not follow setLevel.
        return 1;
    }

}
