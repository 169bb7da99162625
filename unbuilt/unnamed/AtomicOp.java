/*
 * Declares a two-step operation, compute then apply with the computed result, tied to an
 * AtomicOperation that must be set before getAtomicOp is read.
 */
package unnamed;

public abstract class AtomicOp {
    public AtomicOperation<?> atomicOp;

    public final AtomicOperation<?> getAtomicOp() {
        AtomicOperation<?> op = this.atomicOp;
        if (op != null) {
            return op;
        }
        // getAtomicOp never returns null; an unset field ends the call here instead.
        Intrinsics.q("atomicOp");
        throw null;
    }

    public final void setAtomicOp(AtomicOperation<?> op) {
        this.atomicOp = op;
    }

    public abstract Object compute(AtomicOperation<?> op);

    public abstract void apply(AtomicOperation<?> op, Object result);
}
