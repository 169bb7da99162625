package unnamed;
import com.badlogic.gdx.Gdx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReturnToStoryAction extends Lambda implements Function0 {
    final StoryScreen3 storyScreen;
    final BaseScreen2 currentScreen;
    final InputListener inputListener;

    ReturnToStoryAction(StoryScreen3 storyScreen, BaseScreen2 screen, InputListener listener) {
        super(0);
        this.storyScreen = storyScreen;
        this.currentScreen = screen;
        this.inputListener = listener;
    }

    @Override
    public Object invoke() {
        returnToStory();
        return Unit.INSTANCE;
    }

    /**
     * Clearing the router first leaves none of the level's processors attached. Restoring the
     * captured listener afterwards gives input back to the story screen.
     */
    public final void returnToStory() {
        GameApp game = StoryScreen3.getGame(storyScreen);
        game.getInputRouter().getProcessors().clear();
        StoryScreen3.getGame(storyScreen).setScreen(this.currentScreen, null);
        Gdx.input.setInputProcessor(this.inputListener);
    }
}
