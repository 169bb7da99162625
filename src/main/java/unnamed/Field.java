/*
 * Keeps only the key, fixed at construction; values live in the subclasses, and the marker
 * argument of the package-private constructor is never read.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A named value sent with an analytics event: IntField, FloatField, StringField or BooleanField.
 */
public abstract class Field {
    private final String key;

    private Field(String key) {
        this.key = key;
    }

    // Only the field classes of this package construct it, through this form.
    Field(String key, DefaultConstructorMarker marker) {
        this(key);
    }

    public String getKey() {
        return this.key;
    }
}
