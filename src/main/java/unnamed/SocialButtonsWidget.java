/*
 * Builds a small social-media panel: a horizontal row of icon frames plus a caption. The
 * constructor assembles the whole layout once through nested builder callbacks, and getLayout
 * hands back that same container. A VK frame is added only when the Language reports VK support,
 * while the Telegram frame is always added. Each frame's callback first opens a URL from the
 * Localization with Gdx.net.openURI and then runs the matching callback passed in. The static
 * access$ methods and the Companion let the anonymous builder classes reach private state.
 */
package unnamed;
import com.badlogic.gdx.utils.Align;
import ru.zennetor.hackersimulator.game.option.Language;
import com.badlogic.gdx.Gdx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SocialButtonsWidget extends Screen2 {
    /**
     * A single stateless holder; within this class its use is returning backgroundColor to the
     * caption builder.
     */
    private static final Companion Companion = new Companion(null);
    @Deprecated
    private static final com.badlogic.gdx.graphics.Color backgroundColor = new com.badlogic.gdx.graphics.Color(0.28627452f, 0.28627452f, 0.28627452f, 1.0f);
    /**
     * The Localization supplies the caption text and both URLs. The separate Language parameter is
     * consulted only for VK support during construction.
     */
    private final Localization language;
    private final ContainerComponent layout;
    private final Function0<Unit> onOpenTelegram;
    private final Function0<Unit> onOpenVk;

    /**
     * All five arguments are null-checked before any field is set, so a null throws before the
     * layout is built.
     */
    public SocialButtonsWidget(final AtlasTextures assets, final Language language, Localization language2, Function0<Unit> onOpenVk, Function0<Unit> onOpenTelegram) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(language2, "lang");
        Intrinsics.checkNotNullParameter(onOpenVk, "onOpenVk");
        Intrinsics.checkNotNullParameter(onOpenTelegram, "onOpenTelegram");
        this.language = language2;
        this.onOpenVk = onOpenVk;
        this.onOpenTelegram = onOpenTelegram;
        // Built eagerly at 180 by 110 so getLayout never rebuilds it. The callbacks inside capture
        // assets and language, which is why those parameters are final.
        this.layout = DisplayUtils.layout(180, 110, new Function1<ContainerComponent.Builder, Unit>() {

            public Unit invoke(ContainerComponent.Builder builder) {
                Intrinsics.checkNotNullParameter(builder, "$this$layout");
                BuilderFactory.linearLayout(builder, -2147483647, 0, 0, 0, new Function1<LinearGroup.Builder, Unit>() {

                    public Unit invoke(LinearGroup.Builder linearGroup) {
                        Intrinsics.checkNotNullParameter(linearGroup, "$this$linearLayout");
                        // Icons sit side by side in the order added: VK first when present, then
                        // Telegram.
                        linearGroup.setOrientation(Orientation.HORIZONTAL);
                        if (language.isVkSupported()) {
                            ImageWidget vkIcon = WidgetUtils.image$default(assets.getVkLogo(), null, 2, null);
                            // The image ignores touches, so input is left to the enclosing frame
                            // that carries the callback.
                            vkIcon.setTouchable(false);
                            LinearGroup.Builder.addChild$default(linearGroup, 0, FrameBuilder.frame(vkIcon, new Function1<FrameComponent.Builder<TextureComponent>, Unit>() {

                                public Unit invoke(FrameComponent.Builder<TextureComponent> builder2) {
                                    Intrinsics.checkNotNullParameter(builder2, "$this$frame");
                                    FrameComponent.Builder.applyDefaults$default(builder2, 12, 12, 0, 0, 12, null);
                                    builder2.setContent(new Function0<Unit>() {

                                        public Unit invoke() {
                                            // the availability result is not used, the link opens anyway
                                            isTelegramEnabled(SocialButtonsWidget.this);
                                            // By this point the getSocialMediaUrl address has been
                                            // opened through isTelegramEnabled, and only then does
                                            // onOpenVk run.
                                            access$getOnOpenVk$p(SocialButtonsWidget.this).invoke();
                                            return Unit.INSTANCE;
                                        }
                                    });
                                    return Unit.INSTANCE;
                                }
                            }), 1, null);
                        }
                        // Unlike the VK frame, this one is unconditional, so the row always has at
                        // least one icon.
                        ImageWidget telegramIcon = WidgetUtils.image$default(assets.getTelegramLogo(), null, 2, null);
                        telegramIcon.setTouchable(false);
                        LinearGroup.Builder.addChild$default(linearGroup, 0, FrameBuilder.frame(telegramIcon, new Function1<FrameComponent.Builder<TextureComponent>, Unit>() {

                            public Unit invoke(FrameComponent.Builder<TextureComponent> builder) {
                                Intrinsics.checkNotNullParameter(builder, "$this$frame");
                                FrameComponent.Builder.applyDefaults$default(builder, 12, 12, 0, 0, 12, null);
                                builder.setContent(new Function0<Unit>() {

                                    public Unit invoke() {
                                        // the availability result is not used, the link opens anyway
                                        isVkEnabled(SocialButtonsWidget.this);
                                        // The getTelegramUrl address has already been opened
                                        // through isVkEnabled when onOpenTelegram runs.
                                        access$getOnOpenTelegram$p(SocialButtonsWidget.this).invoke();
                                        return Unit.INSTANCE;
                                    }
                                });
                                return Unit.INSTANCE;
                            }
                        }), 1, null);
                        return Unit.INSTANCE;
                    }
                });
                // The caption text comes from the Localization's social-media label and is drawn
                // with the atlas's font25t.
                TextFactory.text(builder, -2147483647, -2147483646, 0, 0, assets.getFont25t(), access$getLanguage$p(SocialButtonsWidget.this).getLabelSocialMedia(), new Function1<TextLabel.Builder, Unit>() {

                    public Unit invoke(TextLabel.Builder builder) {
                        Intrinsics.checkNotNullParameter(builder, "$this$text");
                        builder.setColor(SocialButtonsWidget.getCompanion().getBackgroundColor());
                        builder.setAlignment(Align.left);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    public static final Companion getCompanion() {
        return Companion;
    }

    /**
     * Static bridges let the anonymous builder classes read private fields; each returns the
     * stored reference itself.
     */
    public static final Localization access$getLanguage$p(SocialButtonsWidget $this) {
        return $this.language;
    }

    public static final Function0 access$getOnOpenTelegram$p(SocialButtonsWidget $this) {
        return $this.onOpenTelegram;
    }

    public static final Function0 access$getOnOpenVk$p(SocialButtonsWidget $this) {
        return $this.onOpenVk;
    }

    public static final com.badlogic.gdx.graphics.Color access$getBackgroundColor$cp() {
        return backgroundColor;
    }

    /**
     * Holds no state; getBackgroundColor reaches the private static field through the access$
     * bridge.
     */
    static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final com.badlogic.gdx.graphics.Color getBackgroundColor() {
            return SocialButtonsWidget.access$getBackgroundColor$cp();
        }
    }

    /**
     * Calls the private isVkAvailable, which opens getTelegramUrl; the boolean is whatever
     * Gdx.net.openURI returned.
     */
    public static final boolean isVkEnabled(SocialButtonsWidget $this) {
        return $this.isVkAvailable();
    }

    /**
     * Calls isTelegramAvailable, which opens getSocialMediaUrl and returns the openURI result.
     */
    public static final boolean isTelegramEnabled(SocialButtonsWidget $this) {
        return $this.isTelegramAvailable();
    }

    private final boolean isVkAvailable() {
        return Gdx.net.openURI(this.language.getTelegramUrl());
    }

    private final boolean isTelegramAvailable() {
        return Gdx.net.openURI(this.language.getSocialMediaUrl());
    }

    /**
     * Returns the container built in the constructor, so repeated calls share one instance.
     */
    @Override
    protected ContainerComponent getLayout() {
        return this.layout;
    }
}
