package unnamed;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReturnToStoryAction extends Lambda implements Function0 {
    final StoryScreen3 storyScreen;
    final BaseScreen2 currentScreen;
    final InputProcessor inputListener;

    ReturnToStoryAction(StoryScreen3 storyScreen, BaseScreen2 screen, InputProcessor listener) {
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
     * The story-mode interstitial is offered first (it shows only when its delay has passed and
     * ads are on). Restoring the captured listener afterwards gives input back to the story screen.
     */
    public final void returnToStory() {
        GameApp game = StoryScreen3.getGame(storyScreen);
        game.getInputRouter().getSmInterstitial().show();
        StoryScreen3.getGame(storyScreen).setScreen(this.currentScreen, null);
        Gdx.input.setInputProcessor(this.inputListener);
    }
}
