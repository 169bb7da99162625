package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Replaces the current screen with a newly built level, restarting the hack. It serves both
 * story steps that open the level: the hack scene (through its dialogs) and the story screen
 * (through its task dialog factory).
 */
final class RetryAction extends Lambda implements Function0{
    final HackDialogs dialogs;
    final HackScene scene;
    final StoryScreen3 storyScreen;
    final TaskDialogFactory factory;

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }

    /**
     * Replaces the current screen with a brand-new level instead of resetting the old one.
     */
    public final void retry() {
        if (scene != null) {
            HackScene.getGame(scene).setScreen((BaseScreen2) dialogs.getProgressDialog().invoke(), null);
            return;
        }
        GameApp game = StoryScreen3.getGame(storyScreen);
        GameLayerScreen gameLayerScreen = factory.getResultsSupplier().invoke();
        game.setScreen(gameLayerScreen, null);
    }

    RetryAction(HackScene scene, HackDialogs dialogs) {
        super(0);
        this.scene = scene;
        this.dialogs = dialogs;
        this.storyScreen = null;
        this.factory = null;
    }

    RetryAction(StoryScreen3 storyScreen, TaskDialogFactory factory) {
        super(0);
        this.storyScreen = storyScreen;
        this.factory = factory;
        this.scene = null;
        this.dialogs = null;
    }
}
