/*
 * Property delegate that stores its value in packed form. The initial value and every write pass
 * through packer.convertTo, and every read passes through packer.convertFrom. thisRef is ignored,
 * while property must be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract  class StatProperty<T> {
    private T value;
    private final Converter2<T> packer;

    public StatProperty(T initialValue, Converter2<T> packer) {
        Intrinsics.checkNotNullParameter(packer, "packer");
        this.packer = packer;
        this.value = packer.convertTo(initialValue);
    }

    public final T getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The read returns convertFrom(convertTo(x)) for the last written x. That equals x only if
        // the converter round-trips.
        return this.packer.convertFrom(this.value);
    }

    public final void setValue(Object thisRef, KProperty<?> property, T newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.value = this.packer.convertTo(newValue);
    }
}
