package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless action that does nothing. CounterLabel passes it as its action.
 */
final class NoOpAction extends Lambda implements ClickListener {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        noOp();
        return ClickEvent.INSTANCE;
    }

    public final void noOp() {
    }
}
