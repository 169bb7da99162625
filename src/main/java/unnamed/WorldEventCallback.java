package unnamed;

final class WorldEventCallback
extends LambdaBase
implements Function2 {

    public static final WorldEventCallback INSTANCE = new WorldEventCallback();

    /**
     * Only event 1 does anything; every other code is ignored.
     */
    public final void applyWorldEvent(World world, int event) {
        Intrinsics.e(world, "world");
        if (event == 1) {
            world.applyInterference();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Any Number is accepted, and intValue drops a fractional part.
        this.applyWorldEvent((World)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }

    WorldEventCallback() {
        super(2);
    }
}
