/*
 * Whether the initializer is still set tells whether the value is missing, so no flag is needed.
 * It is dropped only after it returns, so a thrown exception leaves it set and the next getValue
 * tries again. A null result is kept and not recomputed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value computed by its initializer on first use and kept.
 */
public final class LazyValue<T> {
    private Function0<? extends T> initializer;
    private T value;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    public T getValue() {
        if (this.initializer != null) {
            this.value = this.initializer.invoke();
            this.initializer = null;
        }
        return this.value;
    }
}
