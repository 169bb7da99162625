/*
 * Implements byte, boolean and floating-point access on top of MemoryAccessor for a given
 * sun.misc.Unsafe. Byte and boolean access goes through MemoryHelper's aligned or unaligned
 * helpers, chosen by MemoryHelper.unaligned on every call. Floats and doubles are carried by this
 * accessor's own int and long methods.
 */
package unnamed;

import sun.misc.Unsafe;

final class UnsafeMemoryAccessor extends MemoryAccessor {
    UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryHelper.unaligned) {
            MemoryHelper.putByteUnaligned(obj, j, b);
        } else {
            MemoryHelper.putByteAligned(obj, j, b);
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        if (MemoryHelper.unaligned) {
            return MemoryHelper.getBooleanUnaligned(obj, j);
        }
        return MemoryHelper.getBooleanAligned(obj, j);
    }

    /**
     * Stores a boolean as a single byte, 1 for true and 0 for false, through the same helpers as
     * putByte.
     */
    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (MemoryHelper.unaligned) {
            MemoryHelper.putByteUnaligned(obj, j, z ? (byte) 1 : 0);
        } else {
            MemoryHelper.putByteAligned(obj, j, z ? (byte) 1 : 0);
        }
    }

    /**
     * Floats and doubles move as raw bit patterns. On write, floatToIntBits and doubleToLongBits
     * turn every NaN into one canonical pattern, so NaN payloads are not kept.
     */
    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(getInt(obj, j));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return Double.longBitsToDouble(getLong(obj, j));
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        putLong(obj, j, Double.doubleToLongBits(d));
    }
}
