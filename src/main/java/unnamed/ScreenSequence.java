/*
 * Lists the screens of one story sequence for BaseScreenSequence and supplies its page count and
 * its localized title. Every screen is built eagerly in the constructor with the same game, and
 * the array order is the order handed to the base class through getScreens.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenSequence extends BaseScreenSequence {
    private final BaseScreen[] screens;

    public ScreenSequence(GameApp game) {
        super(game);
        // This throws if game is null, but only after super(game) has already run.
        Intrinsics.checkNotNullParameter(game, "game");
        // The array holds 28 screens. Reordering them changes the sequence the base class walks.
        this.screens = new BaseScreen[]{new StoryScreen3(game), new TextReaderStep(game), new PatientInfoPager(game), new LongTipSequence(game), new ChoiceScreen(game), new LogScreen(game), new MapScreen(game), new ReportScreen(game), new ProfileScreen(game), new HintTextScene(game), new RotatingInfoScreen(game), new WarningScreen(game), new ResultScreen(game), new TutorialDialog(game), new EndingScreen(game), new Story102Screen(game), new ShortTipSequence(game), new LogScroller(game), new StartLoadingScreen(game), new StoryTextAction(game), new ScoreScreen(game), new OptionsScreen(game), new HackScene(game), new FinalDialogueStep(game), new SearchInfoScreen(game), new ConfigTask(game), new StoryScreen(game), new CounterTask(game)};
    }

    @Override // unnamed.BaseScreenSequence
    protected BaseScreen[] getScreens() {
        return this.screens;
    }

    @Override // unnamed.BaseScreenSequence
    public int getPageCount() {
        // Returns a fixed 102, which does not depend on the length of the screens array.
        return 102;
    }

    @Override // unnamed.BaseScreenSequence
    public String getTitle() {
        return getGame().getLocalization().getStory102().getTitle();
    }
}
