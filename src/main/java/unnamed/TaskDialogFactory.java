package unnamed;
import com.badlogic.gdx.InputProcessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds what the end-of-level alerts need when StoryScreen3 launches its task level: the story
 * screen, the screen and input processor to return to, and the result callback. Its constructor
 * also creates the ResultsPanelSupplier that builds the level and passes this factory into it, so
 * the level can ask it for alerts. createWinAlert returns an alert whose action is a RetryAction.
 * createLoseAlert returns one whose action is ReturnToStoryAction, which restores the saved screen
 * and input.
 */
public final class TaskDialogFactory implements GameOverAlertFactory {
    final StoryScreen3 storyScreen;
    final BaseScreen2 currentScreen;
    final InputProcessor inputListener;
    final Function1<TaskDialog.Result.Outcome, Unit> onResult;
    private final Function0<GameLayerScreen> resultsSupplier;

    TaskDialogFactory(StoryScreen3 storyScreen,
                               BaseScreen2 currentScreen,
                               InputProcessor inputListener,
                               Function1<? super TaskDialog.Result.Outcome, Unit> onResult) {
        super();
        this.storyScreen = storyScreen;
        this.currentScreen = currentScreen;
        this.inputListener = inputListener;
        this.onResult = (Function1<TaskDialog.Result.Outcome, Unit>) onResult;
        // This is created last, after every field is set, because the supplier keeps a reference
        // to this instance.
        this.resultsSupplier = new ResultsPanelSupplier(storyScreen, onResult, this);
    }

    @Override
    public Resettable createWinAlert() {
        AtlasTextures profile = StoryScreen3.getGame(storyScreen).getAssets();
        Intrinsics.checkNotNullExpressionValue(profile, "game.assets");
        StoryScreen3 screen = storyScreen;
        RetryAction action = new RetryAction(screen, this);
        // The flag 16 makes AlertDialog use its default for the fifth argument, which is passed
        // here as null.
        return new AlertDialog(profile, "О, нет!", action, "Начать заново", null, 16, null);
    }

    @Override
    public Resettable createLoseAlert() {
        AtlasTextures profile = StoryScreen3.getGame(storyScreen).getAssets();
        Intrinsics.checkNotNullExpressionValue(profile, "game.assets");
        BaseScreen2 screen = currentScreen;
        InputProcessor listener = inputListener;
        ReturnToStoryAction action = new ReturnToStoryAction(storyScreen, screen, listener);
        return new AlertDialog(profile, "Задачи выполнены!", action, "Вернуться в сюжет", null, 16, null);
    }

    public final Function0<GameLayerScreen> getResultsSupplier() {
        return this.resultsSupplier;
    }
}
