package unnamed;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExitAction extends Lambda implements Function0{
    final InputProcessor listener;
    final BaseScreen2 screen;
    final HackScene scene;


    @Override
    public Object invoke() {
        exit();
        return Unit.INSTANCE;
    }

    /**
     * The story-mode interstitial is offered (it shows only when its delay has passed and ads are
     * on) before the saved story screen and input listener are restored.
     */
    public final void exit() {
        HackScene.getGame(scene).getInputRouter().getSmInterstitial().show();
        HackScene.getGame(scene).setScreen(screen, null);
        Gdx.input.setInputProcessor(listener);
    }

    ExitAction(HackScene scene, BaseScreen2 screen, InputProcessor listener) {
        super(0);
        this.scene = scene;
        this.screen = screen;
        this.listener = listener;
    }
}
