/*
 * Screen showing a perk button with an animated upgrade icon overlapping its upper right corner.
 * The table is sized to the perk, holds the perk at the origin and the icon offset from it.
 * animateIcon starts the icon and setPerkEnabled forwards the selection state to the perk.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PerkView extends Screen2 {
    private final PerkButton perk;
    private final AnimatedIcon icon;

    private final ContainerComponent layout;

    public PerkView(final PerkButton perk, final com.badlogic.gdx.graphics.g2d.TextureRegion upgradeIcon) {
        Intrinsics.checkNotNullParameter(perk, "perk");
        Intrinsics.checkNotNullParameter(upgradeIcon, "upgradeIcon");
        this.perk = perk;

        // Mask 2 leaves the image builder's second argument at its default; looping is switched
        // off right after, so start does not repeat the animation.
        AnimatedIcon animatedIcon = new AnimatedIcon(
                ImageLayoutBuilder.build$default(upgradeIcon, null, 2, null), 1.5f, false, 0.0f, -50.0f);
        animatedIcon.setLooping(false);
        this.icon = animatedIcon;

        final class LayoutBlock extends Lambda implements Function1 {
            LayoutBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object invoke) {
                apply((ContainerComponent.Builder) invoke);
                return Unit.INSTANCE;
            }

            public final void apply(ContainerComponent.Builder $this$layout) {
                Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
                $this$layout.addComponent(0, 0, PerkView.this.perk);
                // Icon's centre sits on the perk's right edge and its top at the perk's height: a
                // 200x100 perk with a 40x40 icon places it at (180, 60), so half the icon lies
                // beyond the table width.
                $this$layout.addComponent(PerkView.this.perk.getWidth() - PerkView.this.icon.getWidth() / 2,
                        PerkView.this.perk.getHeight() - PerkView.this.icon.getHeight(),
                        PerkView.this.icon);
            }
        }
        // Table takes the perk's size, so the icon overhang is not counted in it.
        this.layout = TableDslKt.table(perk.getWidth(), perk.getHeight(), new LayoutBlock());
    }

    @Override
    protected ContainerComponent getLayout() {
        return this.layout;
    }

    public final void animateIcon() {
        this.icon.start();
    }

    public final void setPerkEnabled(final boolean enabled) {
        this.perk.setSelected(enabled);
    }
}
