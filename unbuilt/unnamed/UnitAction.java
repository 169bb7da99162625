package unnamed;

// No-op callback
final class UnitAction extends em0 implements uk0 {
    public static final UnitAction INSTANCE = new UnitAction();

    @Override
    public Object a() {
        run();
        return ci0.a;
    }

    UnitAction() {
        super(0);
    }

    public final void run() {
    }
}
