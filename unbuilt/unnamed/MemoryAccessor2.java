/*
 * Abstract base for writing long and object values into a target object. Two instances of separate
 * implementations are created once as statics and handed out by the two static factory methods.
 */
package unnamed;

abstract class MemoryAccessor2 {
    private static final MemoryAccessor2 UNSAFE_ACCESSOR = new UnsafeAccessorImpl(null);
    private static final MemoryAccessor2 SAFE_ACCESSOR = new SafeAccessorImpl(null);

    /**
     * The marker argument is never read.
     */
    MemoryAccessor2(AccessorMarker marker) {}

    static MemoryAccessor2 unsafe() {
        return UNSAFE_ACCESSOR;
    }

    static MemoryAccessor2 safe() {
        return SAFE_ACCESSOR;
    }

    abstract void putLong(Object target, long value);

    abstract <L> void putObject(Object target, Object value, long offset);

}
