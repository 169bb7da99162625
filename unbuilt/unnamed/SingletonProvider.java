package unnamed;

/**
 * Holds a single shared instance that hands out the {@link e10} created from {@link f10}.
 */
public final class SingletonProvider implements gv<e10> {

// <editor-fold defaultstate="collapsed" desc="variables">
    private static final SingletonProvider INSTANCE = new SingletonProvider();

    private final gv<e10> provider;
// </editor-fold>

    /**
     * Calls {@code zza()} on the provided {@link e10}.
     * @return always {@code true}.
     */
    public static boolean initialize() {
        INSTANCE.zza().zza();
        return true;
    }

    public static boolean isReady() {
        return INSTANCE.zza().a();
    }

    /**
     * Both static methods go only through INSTANCE, built once when the class loads; instances
     * from the public constructor are never used by them.
     */
    public SingletonProvider() {
        gv source = kv.b(new f10());
        provider = kv.a(source);
    }

    @Override
    public final e10 zza() {
        return provider.zza();
    }

}
