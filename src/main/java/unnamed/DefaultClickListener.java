/*
 * Supplies one shared function that takes no arguments, does nothing and returns Unit, and it is
 * the default click listener of every new SizedButtonConfig.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultClickListener extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultClickListener INSTANCE = new DefaultClickListener();

    DefaultClickListener() {
        // Arity 0 matches the no-argument Function0 this lambda implements.
        super(0);
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
