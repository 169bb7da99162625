package unnamed;

import libcore.io.Memory;

final class MemoryAccess {
    public static final int NONE = 0;

    static {
        // Touches the Memory class when this class is initialized.
        Class<Memory> memoryClass = Memory.class;
    }

    /**
     * Gives callers the Memory class without referring to it themselves.
     */
    static Class<?> memoryClass() {
        return libcore.io.Memory.class;
    }

}
