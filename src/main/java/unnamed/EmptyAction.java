/*
 * Stateless no-op action shared through one instance. LevelScreen passes it to the ring widget's
 * constructor in drawScorePopup.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
    public final static EmptyAction instance = new EmptyAction();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    EmptyAction() {
        super(0);
    }
}
