/*
 * A singleton that implements gv by forwarding zza to a provider built from kv.a(kv.b(...)) around
 * a new ScreenViewFlags. The static helpers fetch MeasurementFlags from that one instance and run
 * or query it.
 */
package unnamed;

public final class SharedDependencies implements gv<MeasurementFlags> {
    private static final SharedDependencies instance = new SharedDependencies();

    private final gv<MeasurementFlags> provider = kv.a(kv.b(new ScreenViewFlags()));

    public SharedDependencies() {
    }

    @Override
    public final MeasurementFlags zza() {
        return provider.zza();
    }

    public static boolean runAll() {
        // Returns true whenever run() completes without throwing; the run's own outcome is not
        // checked.
        instance.zza().run();
        return true;
    }

    public static boolean isReady() {
        return instance.zza().isReady();
    }

    public static boolean isActive() {
        return instance.zza().isActive();
    }
}
