/*
 * Pairs query text with optional positional arguments and writes those arguments into a
 * DataWriter. Each Java type is mapped to the writer's null, bytes, double, long or string method.
 * getTitle exposes the text and setListener binds the stored arguments.
 */
package unnamed;

/**
 * Query text together with its bind arguments
 */
public final class SqlBinding implements TitledListenable {

    private final String sql;
    private final Object[] args;

    public SqlBinding(String sql) {
        // With a null argument array, bindAll returns without writing anything.
        this(sql, null);
    }

    public SqlBinding(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    /**
     * Positions are 1-based, so the element at array index 0 is bound at position 1. A null array
     * writes nothing.
     */
    public static void bindAll(DataWriter dataWriter, Object[] bindArgs) {
        if (bindArgs == null) {
            return;
        }
        int count = bindArgs.length;
        for (int i = 0; i < count; i++) {
            bindValue(dataWriter, i + 1, bindArgs[i]);
        }
    }

    /**
     * Float widens to double, and Integer, Short and Byte widen to long. Boolean becomes 1 or 0,
     * so true binds as long 1.
     */
    private static void bindValue(DataWriter dataWriter, int index, Object value) {
        if (value == null) {
            dataWriter.writeNull(index);
        } else if (value instanceof byte[]) {
            dataWriter.writeBytes(index, (byte[]) value);
        } else if (value instanceof Float) {
            dataWriter.writeDouble(index, (Float) value);
        } else if (value instanceof Double) {
            dataWriter.writeDouble(index, (Double) value);
        } else if (value instanceof Long) {
            dataWriter.writeLong(index, (Long) value);
        } else if (value instanceof Integer) {
            dataWriter.writeLong(index, (Integer) value);
        } else if (value instanceof Short) {
            dataWriter.writeLong(index, (Short) value);
        } else if (value instanceof Byte) {
            dataWriter.writeLong(index, (Byte) value);
        } else if (value instanceof String) {
            dataWriter.writeString(index, (String) value);
        } else if (value instanceof Boolean) {
            Boolean bool = (Boolean) value;
            dataWriter.writeLong(index, bool ? 1L : 0L);
        } else {
            // Any other type, such as Character or a boxed array, throws IllegalArgumentException
            // with the value and its position.
            throw new IllegalArgumentException("Cannot bind " + value + " at index "
                    + index + " " +
                    "Supported types: null, byte[], float, double, long, int, short, byte," +
                    " string");
        }
    }

    @Override
    public String getTitle() {
        return sql;
    }

    @Override
    public void setListener(DataWriter dataWriter) {
        bindAll(dataWriter, args);
    }
}
