package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Does nothing when invoked; used as the touch action for the non-interactive boost widget.
 */
final class EmptyAction extends Lambda implements Function0 {
    public final static EmptyAction instance = new EmptyAction();

    public final void invoke() {
    }

    @Override
    public Object a() {
        invoke();
        return Unit.a;
    }

    EmptyAction() {
        super(0);
    }
}
