/*
 * Immutable holder, generated by AutoValue, that pairs a value with a Priority and a sequence. Its
 * factories create very-low-priority and highest-priority instances.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Prioritized<T> {
    public abstract Integer getSequence();
    public abstract T getValue();

    public abstract Priority getPriority();

    public static <T> Prioritized<T> ofVeryLow(T value) {
        return new AutoValue_Prioritized<>(null, value, Priority.VERY_LOW);
    }

    public static <T> Prioritized<T> ofHighest(T value) {
        return new AutoValue_Prioritized<>(null, value, Priority.HIGHEST);
    }
}
