/*
 * Builds Switch widgets from an off texture and an on texture. createSwitch creates a
 * Switch.Builder, runs the caller's block to configure it and then builds the switch. addSwitch
 * does the same, adds the result to a container at x, y and returns it so the caller keeps a
 * reference.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchKt {
    public static final Switch createSwitch(com.badlogic.gdx.graphics.g2d.TextureRegion switchOff, com.badlogic.gdx.graphics.g2d.TextureRegion switchOn, Function1<? super Switch.Builder, Unit> block) {
        Intrinsics.checkNotNullParameter(switchOff, "switchOff");
        Intrinsics.checkNotNullParameter(switchOn, "switchOn");
        Intrinsics.checkNotNullParameter(block, "block");
        Switch.Builder builder = new Switch.Builder(switchOff, switchOn);
        // The block runs before build, so every setting it applies to the builder appears in the
        // returned switch.
        block.invoke(builder);
        return builder.build();
    }

    public static final Switch addSwitch(ComponentContainer<? extends ContainerComponent> componentContainer, int x, int y, com.badlogic.gdx.graphics.g2d.TextureRegion switchOff, com.badlogic.gdx.graphics.g2d.TextureRegion switchOn, Function1<? super Switch.Builder, Unit> block) {
        Intrinsics.checkNotNullParameter(componentContainer, "<this>");
        Intrinsics.checkNotNullParameter(switchOff, "switchOff");
        Intrinsics.checkNotNullParameter(switchOn, "switchOn");
        Intrinsics.checkNotNullParameter(block, "block");
        Switch createSwitch = createSwitch(switchOff, switchOn, block);
        // x and y go unchanged to the container's add method.
        componentContainer.add(x, y, createSwitch);
        return createSwitch;
    }
}
