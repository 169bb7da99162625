package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryAction extends Lambda implements Function0 {
    final StoryScreen3 storyScreen;
    final TaskDialogFactory factory;

    RetryAction(StoryScreen3 storyScreen, TaskDialogFactory factory) {
        super(0);
        this.storyScreen = storyScreen;
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }

    /**
     * Replaces the current screen with a brand-new level instead of resetting the old one.
     */
    public final void retry() {
        GameApp game = StoryScreen3.getGame(storyScreen);
        GameLayerScreen gameLayerScreen = factory.getResultsSupplier().invoke();
        game.setScreen(gameLayerScreen, null);
    }
}
