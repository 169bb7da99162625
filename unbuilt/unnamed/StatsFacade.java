/*
 * Exposes a process-wide StatsSnapshot through static getters. Each getter fetches the snapshot
 * from the singleton instance and returns one field: there are 32 long counters and three string
 * labels. The instance wraps one StatsSource with SupplierUtils.ofInstance and then
 * SupplierUtils.memoize, and get only delegates to that wrapper. What a getter sees therefore
 * depends on those two wrappers and on what StatsSource produces.
 */
package unnamed;

public final class StatsFacade implements Supplier<StatsSnapshot> {
    /**
     * Created during class initialization, so the first use of any static getter also builds the
     * StatsSource.
     */
    private static final StatsFacade instance = new StatsFacade();
    /**
     * Final and set once in the constructor; every call to get goes through it.
     */
    private final Supplier<StatsSnapshot> delegate;

    /**
     * Each counter getter calls get() on its own instead of sharing a snapshot, so reading several
     * counters makes one get() call apiece. To read several fields from one snapshot, call get()
     * once and read them from the result.
     */
    public static long getCounterA() {
        return instance.get().counterA();
    }

    public static long getCounterB() {
        return instance.get().counterB();
    }

    public static long getCounterC() {
        return instance.get().counterC();
    }

    public static long getCounterD() {
        return instance.get().counterD();
    }

    public static long getCounterE() {
        return instance.get().counterE();
    }

    public static long getCounterF() {
        return instance.get().counterF();
    }

    public static long getCounterG() {
        return instance.get().counterG();
    }

    public static long getCounterH() {
        return instance.get().counterH();
    }

    public static long getCounterI() {
        return instance.get().counterI();
    }

    public static long getCounterJ() {
        return instance.get().counterJ();
    }

    public static long getCounterK() {
        return instance.get().counterK();
    }

    public static long getCounterL() {
        return instance.get().counterL();
    }

    public static long getCounterM() {
        return instance.get().counterM();
    }

    public static long getCounterN() {
        return instance.get().counterN();
    }

    public static long getCounterO() {
        return instance.get().counterO();
    }

    public static long getCounterP() {
        return instance.get().counterP();
    }

    public static long getCounterQ() {
        return instance.get().counterQ();
    }

    public static long getCounterR() {
        return instance.get().counterR();
    }

    public static long getCounterS() {
        return instance.get().counterS();
    }

    public static long getCounterT() {
        return instance.get().counterT();
    }

    public static long getCounterU() {
        return instance.get().counterU();
    }

    public static long getCounterV() {
        return instance.get().counterV();
    }

    public static long getCounterW() {
        return instance.get().counterW();
    }

    public static long getCounterX() {
        return instance.get().counterX();
    }

    public static long getCounterY() {
        return instance.get().counterY();
    }

    public static long getCounterZ() {
        return instance.get().counterZ();
    }

    public static long getCounterAA() {
        return instance.get().counterAA();
    }

    public static long getCounterAB() {
        return instance.get().counterAB();
    }

    public static long getCounterAC() {
        return instance.get().counterAC();
    }

    public static long getCounterAD() {
        return instance.get().counterAD();
    }

    public static long getCounterAE() {
        return instance.get().counterAE();
    }

    public static long getCounterAF() {
        return instance.get().counterAF();
    }

    /**
     * The label getters follow the same pattern but return strings instead of longs.
     */
    public static String getLabelA() {
        return instance.get().labelA();
    }

    public static String getLabelB() {
        return instance.get().labelB();
    }

    public static String getLabelC() {
        return instance.get().labelC();
    }

    /**
     * The constructor is public, so extra instances can be made. Each has its own StatsSource and
     * wrapper, separate from the instance the static getters use.
     */
    public StatsFacade() {
        Supplier supplier = SupplierUtils.ofInstance(new StatsSource());
        this.delegate = SupplierUtils.memoize(supplier);
    }

    @Override
    public final StatsSnapshot get() {
        return this.delegate.get();
    }
}
