package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared Function0 that does nothing and returns Unit. It is used as a default action.
 */
final class NoOpAction extends em0 implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override // unnamed.Function0
    public Object invoke() {
        noop();
        return Unit.a;
    }

    public final void noop() {
    }
}
