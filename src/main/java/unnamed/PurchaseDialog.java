/*
 * Builds a purchase confirmation screen whose layout is a table on the window texture: a title,
 * then rows added by the caller's body callback, then a cancel button and a confirm button. The
 * layout is built once, in the constructor, and getLayout hands back that same instance. Cancel
 * only closes the screen. Confirm runs the caller's onConfirm and then closes. The nested builder
 * callbacks capture the assets, language strings, title and onConfirm passed to the constructor,
 * and reach the body through getBody.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class PurchaseDialog extends Screen {
    private final ContainerComponent layout;
    /**
     * The caller's builder callback, run with the same table builder as the rest of the layout so
     * that its rows land between the title and the buttons.
     */
    private final Function1<ContainerComponent.Builder, Unit> body;

    public final Function1<ContainerComponent.Builder, Unit> getBody() {
        return body;
    }

    public PurchaseDialog(final AtlasTextures assets, final Localization lang, final String title, final Function0<Unit> onConfirm, Function1<? super ContainerComponent.Builder, Unit> body) {
        super();
        // Every argument is checked for null up front, so a missing one throws before any layout
        // work is done.
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(body, "body");
        // Assigned before the layout is built because the layout callback reads this field through
        // getBody; a final field read before assignment would be null. The cast drops the super
        // wildcard, since any function accepting a supertype of Builder also accepts a Builder.
        this.body = (Function1<ContainerComponent.Builder, Unit>) body;
        // Calls add to the builder in a fixed order: title, body rows, cancel, confirm. Changing
        // that order changes where each piece appears in the table.
        this.layout = TableDslKt.tableWithBackground(assets.getWindow(), new Function1<ContainerComponent.Builder, Unit>() {
            @Override
            public Unit invoke(final ContainerComponent.Builder $this$layout) {
                Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
                TextBuilder.addText($this$layout, -2147483647, 68, 0, 0, assets.getFont32b(), title, null, 64, null);
                // Runs the caller's rows after the title is added and before the buttons, which
                // places them in the middle of the dialog.
                PurchaseDialog.this.getBody().invoke($this$layout);
                // Cancel button at (266, 446), using the transparent texture with its own pressed
                // variant.
                TextureImageKt.addImageTo($this$layout, 266, 446, assets.getTransparentButton(), new Function1<ButtonComponent.Builder, Unit>() {
                    @Override
                    public Unit invoke(final ButtonComponent.Builder $this$button) {
                        Intrinsics.checkNotNullParameter($this$button, "$this$button");
                        $this$button.setPressedTexture(assets.getTransparentButtonDown());
                        final com.badlogic.gdx.graphics.g2d.BitmapFont font25b = assets.getFont25b();
                        final String buyCancel = lang.getBuyCancel();
                        Intrinsics.checkNotNullExpressionValue(buyCancel, "lang.buyCancel");
                        ButtonComponent.Builder.label($this$button, font25b, buyCancel, null, 0, false, 28, null);
                        // Cancel only closes the screen, so onConfirm is not called on this path.
                        $this$button.onClick(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                PurchaseDialog.this.close();
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
                // Confirm button at (454, 446), on the same row as cancel and 188 px to its right
                // (454 - 266).
                TextureImageKt.addImageTo($this$layout, 454, 446, assets.getButtonBlueVirus(), new Function1<ButtonComponent.Builder, Unit>() {
                    @Override
                    public Unit invoke(final ButtonComponent.Builder $this$button) {
                        Intrinsics.checkNotNullParameter($this$button, "$this$button");
                        $this$button.setPressedTexture(assets.getButtonBlueVirusDown());
                        final com.badlogic.gdx.graphics.g2d.BitmapFont font25b = assets.getFont25b();
                        final String buyConfirm = lang.getBuyConfirm();
                        Intrinsics.checkNotNullExpressionValue(buyConfirm, "lang.buyConfirm");
                        // Copies WHITE so the label gets its own com.badlogic.gdx.graphics.Color instance rather than the
                        // shared constant.
                        final com.badlogic.gdx.graphics.Color white = com.badlogic.gdx.graphics.Color.WHITE.cpy();
                        Intrinsics.checkNotNullExpressionValue(white, "WHITE.cpy()");
                        ButtonComponent.Builder.label($this$button, font25b, buyConfirm, white, 0, false, 24, null);
                        $this$button.onClick(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // onConfirm runs before close, so the callback executes while the
                                // dialog is still open. If it throws, close is never reached and
                                // the dialog stays up.
                                onConfirm.invoke();
                                PurchaseDialog.this.close();
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }
    
    /**
     * Returns the single layout built in the constructor; nothing is rebuilt when this is called.
     */
    @Override
    protected ContainerComponent getLayout() {
        return this.layout;
    }
}
