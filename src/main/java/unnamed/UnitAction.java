/*
 * A single shared no-argument Kotlin function whose invoke runs an empty body and returns
 * Unit.INSTANCE; LinearGroup passes it to TouchableWidget.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op callback
final class UnitAction extends Lambda implements Function0 {
    public static final UnitAction INSTANCE = new UnitAction();

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    UnitAction() {
        super(0);
    }

    public final void run() {
    }
}
