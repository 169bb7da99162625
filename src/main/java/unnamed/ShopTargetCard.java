/*
 * Specialises TargetCard with two layouts that differ only in label and callback; both build the
 * same green virus button through button(). Which layout shows follows the locked/open state in
 * the class comment. A click calls the stored callback with the card's target. The callbacks are
 * narrowed to Function1<Target, Unit> by an unchecked cast, which holds because a function
 * accepting any supertype of Target accepts a Target.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The card of a storyline opened with golden bitcoins: while it is locked its button offers it
 * for its price (onOpen), once open its button starts a new game on it (onStart).
 */
public final class ShopTargetCard extends TargetCard {
    private final Function1<Target, Unit> onStart;
    private final Function1<Target, Unit> onOpen;

    public ShopTargetCard(AtlasTextures assets, Localization lang, Target target, Function1<? super Target, Unit> onStart, Function1<? super Target, Unit> onOpen) {
        super(assets, lang, target);
        Intrinsics.checkNotNullParameter(onStart, "onStart");
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        this.onStart = (Function1<Target, Unit>) onStart;
        this.onOpen = (Function1<Target, Unit>) onOpen;
    }

    /**
     * Builds a button with normal and pressed textures and a white label in font25b. The colour is
     * copied, so the shared Color.WHITE constant can't be altered through the button.
     */
    private Batch button(final String label, final Function1<Target, Unit> action) {
        return TextureImageKt.buildImage(getAssets().getButtonGreenVirus(), new Function1() {
            @Override
            public Object invoke(Object o) {
                ButtonComponent.Builder button = (ButtonComponent.Builder) o;
                button.setPressedTexture(getAssets().getButtonGreenVirusDown());
                ButtonComponent.Builder.setLabel$default(button, getAssets().getFont25b(), label, Color.WHITE.cpy(), 0, false, 24, null);
                button.setOnClickListener(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // getTarget() is read at click time, not when the button is built.
                        return action.invoke(getTarget());
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    /** Locked: open it for its GB price. */
    @Override
    protected Batch getMainLayout() {
        // The label shows the target's cost through the buy-confirmation text.
        return button(getLang().formatBuyConfirmation(getTarget().getCost()), this.onOpen);
    }

    /** Open: start a new game on it. */
    @Override
    protected Batch getAltLayout() {
        return button(getLang().getNewGame(), this.onStart);
    }
}
