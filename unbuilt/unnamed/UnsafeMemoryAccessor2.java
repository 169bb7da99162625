package unnamed;

import sun.misc.Unsafe;

/**
 * Memory accessor that routes byte and boolean access to the big-endian or little-endian helpers
 * in UnsafeUtil, according to UnsafeUtil.IS_BIG_ENDIAN. Float and double values are stored through
 * their raw bit patterns using the int and long accessors. A boolean is written as a byte, 1 for
 * true and 0 for false.
 */
final class UnsafeMemoryAccessor2 extends MemoryAccessor {

    UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(target, offset, value);
        } else {
            UnsafeUtil.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        return UnsafeUtil.IS_BIG_ENDIAN 
             ? UnsafeUtil.getBooleanBigEndian(target, offset) 
             : UnsafeUtil.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
        } else {
            UnsafeUtil.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
        }
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // The bits are copied unchanged, so 1.0f is stored as the int 0x3F800000 and read back
        // from it.
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits folds every NaN into one canonical NaN pattern before it is stored.
        putLong(target, offset, Double.doubleToLongBits(value));
    }
}
