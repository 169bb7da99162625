/*
 * Non-instantiable holder of Kotlin's Unit singleton.
 */
package unnamed;

import kotlin.Unit;

/**
 * What a click callback returns: nothing (Unit).
 */
public final class ClickEvent {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private ClickEvent() {
    }
}
