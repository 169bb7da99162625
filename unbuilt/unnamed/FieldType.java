/*
 * Names field kinds, each paired with a default: zeros for numbers, false, an empty string,
 * ByteString.EMPTY, and null for enums and messages.
 */
package unnamed;

public enum FieldType {
    INT(Integer.valueOf(0)),
    LONG(Long.valueOf(0L)),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0)),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object defaultValue;

    private FieldType(Object object) {
        this.defaultValue = object;
    }
}
