package unnamed;
import com.badlogic.gdx.Gdx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExitAction extends Lambda implements Function0{
    final InputListener listener;
    final BaseScreen2 screen;
    final HackScene scene;


    @Override
    public Object invoke() {
        exit();
        return Unit.a;
    }

    /**
     * Focus is cleared before the saved story screen and input listener are restored, so nothing
     * from the level keeps focus.
     */
    public final void exit() {
        HackScene.getGame(scene).getInputRouter().getFocus().clear();
        HackScene.getGame(scene).setScreen(screen, null);
        Gdx.input.setInputProcessor(listener);
    }

    ExitAction(HackScene scene, BaseScreen2 screen, InputListener listener) {
        super(0);
        this.scene = scene;
        this.screen = screen;
        this.listener = listener;
    }
}
