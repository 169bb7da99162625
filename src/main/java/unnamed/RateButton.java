/*
 * Shows one region-perk rate as bought or not, from that rate's bit in the perk's value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Button of one rate of a region perk: its counter is 1 once that rate is bought, else 0.
 */
public final class RateButton extends PerkButton {
    private final PerkButton.Props props;
    private final RegionRate rate;

    public RateButton(PerkButton.Props props, RegionRate rate, Function0<Unit> onClickListener) {
        super(props, com.badlogic.gdx.graphics.Color.WHITE, com.badlogic.gdx.graphics.Color.WHITE, onClickListener);
        this.props = props;
        this.rate = rate;
    }

    @Override
    protected int getCurrentState() {
        // Each rate owns the bit at its ordinal. A value of 5 (binary 101) reads 1 for ordinals 0
        // and 2 and reads 0 for ordinal 1.
        return (props.getPerkData().getValue() >> rate.ordinal()) & 1;
    }
}
