package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Replaces the current screen with a newly built level, restarting the hack.
 */
final class RetryAction extends Lambda implements Function0{
    final HackDialogs dialogs;
    final HackScene scene;

    @Override
    public Object invoke() {
        retry();
        return Unit.a;
    }

    public final void retry() {
        HackScene.getGame(scene).setScreen((BaseScreen2) dialogs.getProgressDialog().invoke(), null);
    }

    RetryAction(HackScene scene, HackDialogs dialogs) {
        super(0);
        this.scene = scene;
        this.dialogs = dialogs;
    }
}
