/*
 * Builds a credits screen: the constructor inflates a layout holding a header whose back action
 * swaps to a new GameScreen, an icon, a title, and a scroll area that lists each supporter group
 * as a two-column row of its localized label beside its names. After those rows the list ends with
 * a social buttons widget that opens external links. A credits panel is then added to the screen
 * UI outside the scroll area. The panel is created before the layout is inflated because the
 * layout callback reads its height, and static accessors let the nested callback classes reach the
 * screen's private panel and navigation.
 */
package unnamed;
import com.badlogic.gdx.utils.Align;
import ru.zennetor.hackersimulator.game.option.Language;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.List;
import java.util.Map;

public final class GratitudeScreen extends BaseScreen3 {
    /**
     * Holder giving static access to the supporter map; it is built through the marker constructor
     * because its no-argument constructor is private.
     */
    private static final GratitudeCompanion companion = new GratitudeCompanion(null);

    // Credits shown on the screen, grouped by contribution
    @Deprecated
    private static final Map<SupporterGroup, List<String>> supporters = MapsKt.mapOf(TuplesKt.to(SupporterGroup.SUPPORT, CollectionsKt.listOf("Pavel Orlin", "Stormfox17", "Quillbeam")),
            TuplesKt.to(SupporterGroup.TEXTS, CollectionsKt.listOf("Dmitri Lenkov", "Byteshaper42")),
            TuplesKt.to(SupporterGroup.TESTING, CollectionsKt.listOf("Pavel Orlin", "Oleg qrx_", "Roman Velkin")),
            TuplesKt.to(SupporterGroup.ICONS8, CollectionsKt.listOf("icons8.com")),
            TuplesKt.to(SupporterGroup.OUR_WORLD_IN_DATA, CollectionsKt.listOf("ourworldindata.org")),
            TuplesKt.to(SupporterGroup.FREEPIK, CollectionsKt.listOf("freepik.com")));
    /**
     * Fixed value handed out by getScreenId and never reassigned.
     */
    private final int screenId = 201;
    /**
     * Created once in the constructor and used twice: its height sizes the scroll area, and the
     * panel itself is added to the UI at the end of the constructor.
     */
    private final CreditsPanel creditsPanel;

    public GratitudeScreen(final GameApp game) {
        // Hands the game and its screen background to the base screen; the 2 and trailing null
        // follow the same default-argument pattern as the builder calls below.
        super(game, null, game.getAssets().getScreenBackground(), 2, null);
        // Must be assigned before inflateAndMountMainLayout, because the layout callback reads
        // this panel's height through getCreditsPanel when it sizes the scroll area.
        this.creditsPanel = new CreditsPanel(game);
        inflateAndMountMainLayout(new Function1() {
            public final void apply(ContainerComponent.Builder builder) {
                AtlasTextures assets = game.getAssets();
                VirusTextures virusAssets = game.getVirusAssets();
                String creditsTitle = game.getLang().getCreditsScreenTitle();
                // The header's back callback goes through triggerNavigateBack, so tapping it ends
                // in the same navigateBack as the system back in isBackAllowed.
                builder.add(0, 0, new ScreenHeader(assets, virusAssets, creditsTitle, false, new Function0() {
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        GratitudeScreen.triggerNavigateBack(GratitudeScreen.this);
                    }
                }));
                // the trailing int and null select the builder's default arguments
                ImageLayoutBuilder.addImage(builder, -2147483647, 130, game.getAssets().getCreditsIcon(), null, 8, null);
                // The title text is looked up under the credits_title key in the basic string
                // table and drawn in the bold 32 font.
                String creditsTitleLabel = game.getLang().getBasic().get("credits_title");
                BitmapFont titleFont = game.getAssets().getFont32b();
                TextBuilder.addText(builder, -2147483647, 320, 0, 0, titleFont, creditsTitleLabel, new Function1() {
                    public final void apply(TextLabel.Builder textBuilder) {
                        textBuilder.setColor(com.badlogic.gdx.graphics.Color.BLACK);
                    }

                    @Override
                    public Object invoke(Object o) {
                        apply((TextLabel.Builder) o);
                        return Unit.INSTANCE;
                    }
                });
                // The scroll area is 10 narrower than the layout, while the list inside it uses
                // the full layout width held in contentWidth.
                int width = builder.getWidth() - 10;
                // The scroll area starts at the same 380 passed as its position and must stop
                // above the credits panel: for a 1280-high layout and a 200-high panel, 1280 - 380
                // - 200 gives 700.
                int height = builder.getHeight() - 380 - GratitudeScreen.getCreditsPanel(GratitudeScreen.this).getHeight();
                int contentWidth = builder.getWidth();
                // The scroll container's content is the list built by the callback below; the
                // trailing null, 32, null take the defaults for the remaining arguments.
                ComponentBuildersKt.addScrollContainer(builder, -2147483647, 380, width, height, ScrollWidget.linearLayout(contentWidth, 0, new Function1() {
                    public final void apply(LinearGroup.Builder linearLayout) {
                        GameApp app = game;
                        // mapOf keeps insertion order, so the six rows appear in the order the
                        // groups are declared in supporters.
                        Map<SupporterGroup, List<String>> map = GratitudeScreen.getCompanion().getSupporters();
                        for (Map.Entry<SupporterGroup, List<String>> entry : map.entrySet()) {
                            SupporterGroup key = entry.getKey();
                            List<String> value = entry.getValue();
                            linearLayout.add(-2147483647, ScrollWidget.linearLayout(linearLayout.getWidth(), 0, new Function1() {
                                public final void apply(LinearGroup.Builder row) {
                                    // Horizontal orientation puts the label and the names side by
                                    // side in one row instead of stacking them.
                                    row.setOrientation(Orientation.HORIZONTAL);
                                    // Each column is half the row less 12, and each column's frame
                                    // gets a 12 margin: for a 720-wide row, 348 + 12 + 12 + 348
                                    // fills all 720.
                                    int half = row.getWidth() / 2 - 12;
                                    BitmapFont font = app.getAssets().getFont25b();
                                    // The group's heading comes from the basic strings under the
                                    // enum constant's lang key.
                                    String text = app.getLang().getBasic().get(key.getLangKey());
                                    // The label column is added first and right-aligned, and the
                                    // names column second and left-aligned, so both texts meet at
                                    // the centre gap of the row.
                                    row.add(Integer.MIN_VALUE, FrameWrapper.frame(TextBuilder.text(half, 0, font, text, new Function1() {
                                        public final void apply(TextLabel.Builder textBuilder) {
                                            textBuilder.setAlignment(Align.right);
                                        }

                                        @Override
                                        public Object invoke(Object o) {
                                            apply((TextLabel.Builder) o);
                                            return Unit.INSTANCE;
                                        }
                                    }), new Function1() {
                                        public final void apply(FrameComponent.Builder<TextLabel> frameBuilder) {
                                            // Mask 1 leaves the first margin at its default, so
                                            // only the 12, 10 and 10 given after it apply to the
                                            // label frame.
                                            FrameComponent.Builder.setMargins(frameBuilder, 0, 12, 10, 10, 1, null);
                                        }

                                        @Override
                                        public Object invoke(Object o) {
                                            apply((FrameComponent.Builder) o);
                                            return Unit.INSTANCE;
                                        }
                                    }));
                                    // Names are joined one per line with limit -1, meaning no
                                    // truncation, so the "..." marker never appears; a group of
                                    // three names shows as three lines in the thin 25 font.
                                    row.add(Integer.MIN_VALUE, FrameDslKt.frame(TextBuilder.text(row.getWidth() / 2 - 12, 0, app.getProfile().getFont25t(), CollectionsKt.joinToString(value, "\n", "", "", -1, "...", null), new Function1() {
                                        public final void apply(TextLabel.Builder textBuilder) {
                                            textBuilder.setAlignment(Align.left);
                                        }

                                        @Override
                                        public Object invoke(Object o) {
                                            apply((TextLabel.Builder) o);
                                            return Unit.INSTANCE;
                                        }
                                    }), new Function1() {
                                        public final void apply(FrameComponent.Builder<TextLabel> frameBuilder) {
                                            // Mask 2 defaults the second margin instead, so the
                                            // names frame gets its 12 in the first position,
                                            // mirroring the label frame.
                                            FrameComponent.Builder.setMargins(frameBuilder, 12, 0, 10, 10, 2, null);
                                        }

                                        @Override
                                        public Object invoke(Object o) {
                                            apply((FrameComponent.Builder) o);
                                            return Unit.INSTANCE;
                                        }
                                    }));
                                }

                                @Override
                                public Object invoke(Object o) {
                                    apply((LinearGroup.Builder) o);
                                    return Unit.INSTANCE;
                                }
                            }));
                        }
                        // Once every group row is added, a single social buttons widget is
                        // appended at the end of the list, built from the assets, the current
                        // language setting and the localization.
                        AtlasTextures assets = app.getAssets();
                        Language language = app.getSettings().getLanguage();
                        Localization localization = app.getLang();
                        // Despite its name, this opens an external link through the game
                        // statistics' link helper, tagged with the credits source; nothing opens
                        // until the widget invokes it.
                        Function0 openCredits = new Function0() {
                            public Object invoke() {
                                run();
                                return Unit.INSTANCE;
                            }

                            public final void run() {
                                GameStatisticsHolder.getGameStatistics().getExternalLinks().openVk(ExternalLinkAnalytics.SocialSource.CREDITS);
                            }
                        };
                        // Also despite its name, this opens a second external link with the same
                        // credits source tag.
                        Function0 closeCredits = new Function0() {
                            public Object invoke() {
                                run();
                                return Unit.INSTANCE;
                            }

                            public final void run() {
                                GameStatisticsHolder.getGameStatistics().getExternalLinks().openTelegram(ExternalLinkAnalytics.SocialSource.CREDITS);
                            }
                        };
                        LinearGroup.Builder.addDefault(linearLayout, 0, FrameWrapper.frame(new SocialButtonsWidget(assets, language, localization, openCredits, closeCredits), new Function1() {
                            public final void apply(FrameComponent.Builder<SocialButtonsWidget> frameBuilder) {
                                // Mask 3 defaults the first two margins, so only the 50 and 30
                                // values apply around the widget.
                                FrameComponent.Builder.setMargins(frameBuilder, 0, 0, 50, 30, 3, null);
                            }

                            @Override
                            public Object invoke(Object o) {
                                apply((FrameComponent.Builder) o);
                                return Unit.INSTANCE;
                            }
                        }), 1, null);
                    }

                    @Override
                    public Object invoke(Object o) {
                        apply((LinearGroup.Builder) o);
                        return Unit.INSTANCE;
                    }
                }), null, 32, null);
            }

            @Override
            public Object invoke(Object o) {
                apply((ContainerComponent.Builder) o);
                return Unit.INSTANCE;
            }
        });
        // Added to the screen UI after the main layout and outside the scroll container, so the
        // panel is not part of the scrolled list; its height was already taken out of the scroll
        // area above.
        getUi().add(-2147483647, -2147483646, this.creditsPanel);
    }

    public static final GratitudeCompanion getCompanion() {
        return companion;
    }

    public static final Map getSupporters() {
        return supporters;
    }

    /**
     * Lets the layout callback read the private panel so it can subtract the panel's height.
     */
    public static final CreditsPanel getCreditsPanel(GratitudeScreen screen) {
        return screen.creditsPanel;
    }

    /**
     * Entry point for the header's back callback into the private navigateBack.
     */
    public static final void triggerNavigateBack(GratitudeScreen screen) {
        screen.navigateBack();
    }

    /**
     * Makes a fresh GameScreen on every call and sets it as current, rather than returning to an
     * earlier screen instance.
     */
    private void navigateBack() {
        GameScreen screen = new GameScreen(getGame());
        getGame().setScreen(screen, null);
    }

    /**
     * Back is handled by switching to the game screen here, and the method always reports true.
     */
    @Override
    protected boolean isBackAllowed() {
        navigateBack();
        return true;
    }

    public final int getScreenId() {
        return this.screenId;
    }

    /**
     * Supporter categories; each carries the key its heading is looked up under in the basic
     * strings.
     */
    enum SupporterGroup {
        SUPPORT("gratitude_support"),
        TEXTS("gratitude_texts"),
        TESTING("gratitude_testing"),
        ICONS8("gratitude_icons8"),
        OUR_WORLD_IN_DATA("gratitude_our_world_in_data"),
        FREEPIK("gratitude_freepik");
        private final String langKey;

        SupporterGroup(String langKey) {
            this.langKey = langKey;
        }

        public final String getLangKey() {
            return this.langKey;
        }
    }
    /**
     * Its only method hands out the outer class's supporter map.
     */
    static final class GratitudeCompanion {
        private GratitudeCompanion() {
        }

        public final Map<SupporterGroup, List<String>> getSupporters() {
            return GratitudeScreen.getSupporters();
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one so
         * the outer class can create the holder.
         */
        public GratitudeCompanion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
