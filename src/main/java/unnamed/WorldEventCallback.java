/*
 * Kotlin Function2 attached to the SYSTEM_INTERFERENCE perk config: it calls
 * World.applyInterference for event 1 and ignores every other event code.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WorldEventCallback
extends Lambda
implements Function2 {

    public static final WorldEventCallback INSTANCE = new WorldEventCallback();

    public final void applyWorldEvent(World world, int event) {
        Intrinsics.checkNotNullParameter(world, "world");
        if (event == 1) {
            world.applyInterference();
        }
    }

    /**
     * Unboxes the second argument through Number, so any boxed numeric type is accepted; a first
     * argument that is not a World fails the cast.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        this.applyWorldEvent((World)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }

    WorldEventCallback() {
        super(2);
    }
}
