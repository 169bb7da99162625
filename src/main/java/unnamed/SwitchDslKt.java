/*
 * Forwards the switch-placing call unchanged to SwitchKt.addSwitch, so both names place the same
 * switch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A switch placed in a container, under the name some callers use (see SwitchKt).
 */
public final class SwitchDslKt {

    /**
     * The container, cell position, both state regions and the builder block pass through as
     * given, and whatever SwitchKt returns comes back.
     */
    public static final Switch addSwitch(ComponentContainer<? extends ContainerComponent> container, int x, int y, com.badlogic.gdx.graphics.g2d.TextureRegion switchOff, com.badlogic.gdx.graphics.g2d.TextureRegion switchOn, Function1<? super Switch.Builder, Unit> block) {
        return SwitchKt.addSwitch(container, x, y, switchOff, switchOn, block);
    }
}
