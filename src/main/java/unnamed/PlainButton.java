/*
 * Mask 6 sets bits 2 and 4, so PerkButton's second and third parameters take their defaults, as in
 * PerkConfig's masked constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A perk button in the default colours (divider until the first upgrade, then white).
 */
public final class PlainButton extends PerkButton {
    public PlainButton(PerkButton.Props props, Function0<Unit> onClickListener) {
        super(props, null, null, onClickListener, 6, null);
    }
}
