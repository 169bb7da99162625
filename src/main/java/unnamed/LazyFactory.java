/*
 * Wraps the initializer in a new LazyValue; nothing runs until getValue is first called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * lazy { ... }
 */
public final class LazyFactory {

    public static final <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }
}
