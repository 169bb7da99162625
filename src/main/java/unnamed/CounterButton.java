/*
 * A perk button drawn with white in both colour slots, whose state is the number of set bits in
 * the perk value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterButton extends PerkButton{
    public CounterButton(PerkButton.Props builder, Function0<Unit> onClick) {
        super(builder, com.badlogic.gdx.graphics.Color.WHITE, com.badlogic.gdx.graphics.Color.WHITE, onClick);
        this.props = builder;
     }

    @Override
    protected int getCurrentState() {
       // Counts one bits by repeated halving: 11 (binary 1011) gives 1+1+0+1 = 3, and zero or a
       // negative value skips the loop and yields 0.
       int flags = this.props.getPerkData().getValue();
       int count = 0;

       for(; flags > 0; flags /= 2){
           count += flags % 2;
       }

       return count;
    }

    private final PerkButton.Props props;
}
