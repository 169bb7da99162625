/*
 * A target card whose two layouts each produce one gold image button with a pressed texture and a
 * white label in the 25b font. The main layout's button shows the navigate-to-shop text and runs
 * NavigateToShopAction. The alternate layout's button shows the start text and runs PlayAction,
 * which hands the card's target to onPlay. Both actions reach the private callbacks through the
 * static getters and keep a reference to the dialog, so a click uses the callbacks given to this
 * dialog's constructor.
 */
package unnamed;

import kotlin.Unit;
import unnamed.ButtonComponent.TextureWidgetBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class VirusPlayDialog extends TargetCard {
    private final VirusTextures virusAssets;
    private final Function1<Target, Unit> onPlay;
    private final Function0<Unit> onNavigateToShop;


    /**
     * Every argument is checked non-null, but only after the superclass constructor has already
     * received assets, lang and target.
     */
    public VirusPlayDialog(AtlasTextures assets, Localization lang, VirusTextures virusAssets, Target target, Function1<? super Target,
            Unit> onPlay, Function0<Unit> onNavigateToShop) {
        super(assets, lang, target);
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(virusAssets, "virusAssets");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(onPlay, "onPlay");
        Intrinsics.checkNotNullParameter(onNavigateToShop, "onNavigateToShop");
        this.virusAssets = virusAssets;
        // Stores the wildcard-typed callback as Function1<Target, Unit> so it can be invoked with
        // the card's Target.
        this.onPlay = (Function1<Target, Unit>) onPlay;
        this.onNavigateToShop = onNavigateToShop;
    }

    /**
     * Static accessors let the separate action classes read the private fields of a given dialog.
     */
    public static final VirusTextures getVirusAssets(VirusPlayDialog dialog) {
        return dialog.virusAssets;
    }

    public static final Function0 getOnNavigateToShop(VirusPlayDialog dialog) {
        return dialog.onNavigateToShop;
    }

    public static final Function1 getOnPlay(VirusPlayDialog dialog) {
        return dialog.onPlay;
    }


    @Override
    protected Batch getAltLayout() {

        return ButtonFactory.buildImage(virusAssets.getButtonGold(), new Function1() {

            @Override
            public Object invoke(Object o) {
                configure((TextureWidgetBuilder) o);
                return Unit.INSTANCE;
            }

            public final void configure(TextureWidgetBuilder button) {
                Intrinsics.checkNotNullParameter(button, "$this$button");
                button.setSecondTexture(virusAssets.getButtonGoldDown());
                BitmapFont font = getAssets().getFont25b();
                String text = getLang().getStart();
                Intrinsics.checkNotNullExpressionValue(text, "lang.start");
                com.badlogic.gdx.graphics.Color white = com.badlogic.gdx.graphics.Color.WHITE;
                Intrinsics.checkNotNullExpressionValue(white, "WHITE");
                TextureWidgetBuilder.setLabel$default(button, font, text, white, 0, false, 24, null);
                // The click runs PlayAction, which passes this card's target to onPlay.
                button.setOnClick(new PlayAction(VirusPlayDialog.this));
            }
        });
    }

    @Override
    protected Batch getMainLayout() {
        return ButtonFactory.buildImage(virusAssets.getButtonGold(), new Function1() {
            @Override
            public Object invoke(Object o) {
                configure((TextureWidgetBuilder) o);
                return Unit.INSTANCE;
            }

            public final void configure(TextureWidgetBuilder button) {
                Intrinsics.checkNotNullParameter(button, "$this$button");
                button.setSecondTexture(virusAssets.getButtonGoldDown());
                BitmapFont font = getAssets().getFont25b();
                String text = getLang().getNavigateToShop();
                Intrinsics.checkNotNullExpressionValue(text, "lang.navigateToShop");
                com.badlogic.gdx.graphics.Color white = com.badlogic.gdx.graphics.Color.WHITE;
                Intrinsics.checkNotNullExpressionValue(white, "WHITE");
                TextureWidgetBuilder.setLabel$default(button, font, text, white, 0, false, 24, null);
                // The click runs NavigateToShopAction, which calls the stored shop callback with
                // no arguments.
                button.setOnClick(new NavigateToShopAction(VirusPlayDialog.this));
            }
        });
    }


}
