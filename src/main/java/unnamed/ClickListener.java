package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A click callback.
 */
public interface ClickListener<R> extends Function0<R> {
}
