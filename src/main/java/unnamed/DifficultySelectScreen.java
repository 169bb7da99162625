/*
 * Builds a bottom-sheet screen where the player picks one of three difficulties, sees the chosen
 * one's title and description, and confirms the pick through a callback. The constructor first
 * fills an EnumMap with one DifficultyInfo per difficulty: localized texts, a clickable preview
 * and a selection frame. It then lays out the sheet, which stores the title and description labels
 * through their setters, and finally applies MEDIUM. Preview clicks go through applyDifficulty,
 * which records the choice, shows only that difficulty's frame and rewrites both labels. The
 * continue button hands the current choice to the callback and closes the screen.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

public final class DifficultySelectScreen extends Screen {
    /**
     * Kept so the layout lambdas can reach the close icon through getVirusAssets, and so
     * createLayout can size each cell from the selection texture.
     */
    private final VirusTextures virusAssets;
    /**
     * Holds one entry per difficulty and is filled once in the constructor. createLayout and
     * applyDifficulty both treat a missing key as an error through checkNotNull.
     */
    private final EnumMap<Difficulty, DifficultyInfo> difficultiesInfo;
    /**
     * Starts as MEDIUM and is otherwise changed only by applyDifficulty. The continue button reads
     * it at click time, so the callback gets whichever difficulty was clicked last.
     */
    private Difficulty selectedDifficulty;
    private final ContainerComponent layout;
    /**
     * Null until the layout lambda calls the setter. The getter throws on null, so anything that
     * reads the label must run after the layout is built.
     */
    public TextLabel difficultyTitle;
    public TextLabel difficultyDescription;

    /**
     * Every parameter is null-checked before use. onDifficultyPicked is used only by the continue
     * button's click listener, which invokes it with the current selection.
     */
    public DifficultySelectScreen(final AtlasTextures assets,
                                  VirusTextures virusAssets,
                                  final LocalizedTexts virusLang,
                                  final Function1<? super Difficulty, Unit> onDifficultyPicked) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(virusAssets, "virusAssets");
        Intrinsics.checkNotNullParameter(virusLang, "virusLang");
        Intrinsics.checkNotNullParameter(onDifficultyPicked, "onDifficultyPicked");
        this.virusAssets = virusAssets;
        // The three pairs are built with the same recipe, reusing the locals each time: title,
        // description, a preview whose click selects that difficulty, and a selection frame.
        Pair<? extends Difficulty, DifficultyInfo>[] pairs = new Pair[3];
        Difficulty difficulty = Difficulty.EASY;
        String title = virusLang.getDifficultyEasyTitle();
        Intrinsics.checkNotNullExpressionValue(title, "virusLang.difficultyEasyTitle");
        String desc = virusLang.getDifficultyEasyDescription();
        Intrinsics.checkNotNullExpressionValue(desc, "virusLang.difficultyEasyDescription");
        // The click goes through applyDifficulty rather than setting the field directly, so the
        // frames and labels change together with the selection.
        TextureComponent preview = ImageLayoutBuilder.buildTexture(virusAssets.getEasy(), new Function1<TextureComponent.Builder, Unit>() {
            public Unit invoke(TextureComponent.Builder texture) {
                Intrinsics.checkNotNullParameter(texture, "$this$texture");
                texture.setOnClickListener(new Function0<Unit>() {
                    public Unit invoke() {
                        DifficultySelectScreen.this.applyDifficulty(Difficulty.EASY);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        // A separate call builds a frame for each difficulty from the same selection texture,
        // because applyDifficulty shows or hides each difficulty's frame on its own.
        TextureComponent frame = ImageLayoutBuilder.buildTexture$default(virusAssets.getDifficultySelected(),
                null, 2, null);
        pairs[0] = TuplesKt.to(difficulty, new DifficultyInfo(title, desc, preview, frame));
        difficulty = Difficulty.MEDIUM;
        title = virusLang.getDifficultyMediumTitle();
        Intrinsics.checkNotNullExpressionValue(title, "virusLang.difficultyMediumTitle");
        desc = virusLang.getDifficultyMediumDescription();
        Intrinsics.checkNotNullExpressionValue(desc, "virusLang.difficultyMediumDescription");
        preview = ImageLayoutBuilder.buildTexture(virusAssets.getMedium(), new Function1<TextureComponent.Builder, Unit>() {
            public Unit invoke(TextureComponent.Builder texture) {
                Intrinsics.checkNotNullParameter(texture, "$this$texture");
                texture.setOnClickListener(new Function0<Unit>() {
                    public Unit invoke() {
                        DifficultySelectScreen.this.applyDifficulty(Difficulty.MEDIUM);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        frame = ImageLayoutBuilder.buildTexture$default(virusAssets.getDifficultySelected(), null,
                2, null);
        pairs[1] = TuplesKt.to(difficulty, new DifficultyInfo(title, desc, preview, frame));
        difficulty = Difficulty.HARD;
        title = virusLang.getDifficultyHardTitle();
        Intrinsics.checkNotNullExpressionValue(title, "virusLang.difficultyHardTitle");
        desc = virusLang.getDifficultyHardDescription();
        Intrinsics.checkNotNullExpressionValue(desc, "virusLang.difficultyHardDescription");
        preview = ImageLayoutBuilder.buildTexture(virusAssets.getHard(), new Function1<TextureComponent.Builder, Unit>() {
            public Unit invoke(TextureComponent.Builder texture) {
                Intrinsics.checkNotNullParameter(texture, "$this$texture");
                texture.setOnClickListener(new Function0<Unit>() {
                    public Unit invoke() {
                        DifficultySelectScreen.this.applyDifficulty(Difficulty.HARD);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        frame = ImageLayoutBuilder.buildTexture$default(virusAssets.getDifficultySelected(), null,
                2, null);
        pairs[2] = TuplesKt.to(difficulty, new DifficultyInfo(title, desc, preview, frame));
        // An EnumMap iterates in Difficulty's declaration order, whatever order the pairs were put
        // in. A later pair with an existing key would replace the earlier one, but the three keys
        // here are distinct.
        EnumMap<Difficulty, DifficultyInfo> map = new EnumMap<>(Difficulty.class);
        MapsKt.putAll(map, pairs);
        this.difficultiesInfo = map;
        // This is the default selection. The applyDifficulty(MEDIUM) call at the end of the
        // constructor makes the frames and labels match it.
        this.selectedDifficulty = Difficulty.MEDIUM;
        this.layout = TableDslKt.tableWithBackground(virusAssets.getBottomSheet(), new Function1<ContainerComponent.Builder, Unit>() {
            public Unit invoke(ContainerComponent.Builder root) {
                Intrinsics.checkNotNullParameter(root, "$this$layout");

                // The inner table sits 24 in and 10 up from the sheet's edge, with width reduced
                // by 48 and height by 10. For example, a 400 by 300 sheet gives a 352 by 290
                // content area.
                TableDslKt.addTable(root,
                        24,
                        10,
                        root.getWidth() - 20 - 28,
                        root.getHeight() - 10,
                        new Function1<ContainerComponent.Builder, Unit>() {
                            public Unit invoke(ContainerComponent.Builder content) {
                                Intrinsics.checkNotNullParameter(content, "$this$layout");
                                // The picker heading uses the 32-size font and the palette's title
                                // color. The close icon placed next to it dismisses the screen
                                // without calling onDifficultyPicked.
                                String pickerTitle = virusLang.getDifficultyPicker();
                                com.badlogic.gdx.graphics.g2d.BitmapFont titleFont = assets.getFont32t();
                                Intrinsics.checkNotNullExpressionValue(pickerTitle, "difficultyPicker");
                                TextBuilder.addText(content,
                                        2,
                                        16,
                                        0,
                                        0,
                                        titleFont,
                                        pickerTitle,
                                        new Function1<TextLabel.Builder, Unit>() {
                                            public Unit invoke(TextLabel.Builder text) {
                                                Intrinsics.checkNotNullParameter(text, "$this$text");
                                                text.setColor(Palette.INSTANCE.getTitleColor());
                                                return Unit.INSTANCE;
                                            }
                                        });
                                ImageLayoutBuilder.addTexture(content,
                                        -2147483646,
                                        10,
                                        DifficultySelectScreen.this.getVirusAssets().getBsClose(),
                                        new Function1<TextureComponent.Builder, Unit>() {
                                            public Unit invoke(TextureComponent.Builder texture) {
                                                Intrinsics.checkNotNullParameter(texture, "$this$texture");
                                                texture.setOnClickListener(new Function0<Unit>() {
                                                    public Unit invoke() {
                                                        DifficultySelectScreen.this.close();
                                                        return Unit.INSTANCE;
                                                    }
                                                });
                                                return Unit.INSTANCE;
                                            }
                                        });
                                // The three cells are added in EASY, MEDIUM, HARD order at the
                                // same vertical offset of 58. Each cell comes from createLayout,
                                // so it holds the preview and frame already built in the map.
                                content.add(-2147483648, 58, DifficultySelectScreen.this.createLayout(Difficulty.EASY));
                                content.add(-2147483647, 58, DifficultySelectScreen.this.createLayout(Difficulty.MEDIUM));
                                content.add(-2147483646, 58, DifficultySelectScreen.this.createLayout(Difficulty.HARD));
                                // The title field starts empty and is stored through the setter.
                                // Its text is set only by applyDifficulty.
                                DifficultySelectScreen.this.setDifficultyTitle(TextBuilder.addTextField(content,
                                        2,
                                        170,
                                        0, 0,
                                        assets.getFont32t(),
                                        "",
                                        null,
                                        64,
                                        null));
                                // The description is content width minus 4 wide and left-aligned,
                                // so wrapped lines of longer descriptions start at the same edge.
                                // It also starts empty until applyDifficulty fills it.
                                DifficultySelectScreen.this.setDifficultyDescription(TextBuilder.addText(content,
                                        -2147483647,
                                        210,
                                        content.getWidth() - 4,
                                        0,
                                        assets.getFont25t(),
                                        "",
                                        new Function1<TextLabel.Builder, Unit>() {
                                            public Unit invoke(TextLabel.Builder text) {
                                                Intrinsics.checkNotNullParameter(text, "$this$text");
                                                text.setAlignment(Align.left);
                                                return Unit.INSTANCE;
                                            }
                                        }));
                                // The continue button swaps to the pressed background, carries a
                                // white localized label and is wrapped in a padded frame before it
                                // is added to the content table.
                                FrameComponent continueFrame = FrameBuilder.frame(ButtonBuilder.buildButton(assets.getButtonBlueVirus(), new Function1<ButtonComponent.Builder, Unit>() {
                                    public Unit invoke(ButtonComponent.Builder button) {
                                        Intrinsics.checkNotNullParameter(button, "$this$button");
                                        button.setBackground(assets.getButtonBlueVirusDown());
                                        com.badlogic.gdx.graphics.g2d.BitmapFont font = assets.getFont25b();
                                        String label = virusLang.getContinueButton();
                                        Intrinsics.checkNotNullExpressionValue(label, "virusLang.continueButton");
                                        com.badlogic.gdx.graphics.Color white = com.badlogic.gdx.graphics.Color.WHITE;
                                        Intrinsics.checkNotNullExpressionValue(white, "WHITE");
                                        ButtonComponent.Builder.addLabel$default(button, font, label, white,
                                                0,
                                        false, 24, null);
                                        button.setOnClickListener(new Function0<Unit>() {
                                            public Unit invoke() {
                                                // The callback runs before close, and it receives
                                                // the field's value at click time, not the value at
                                                // construction.
                                                onDifficultyPicked.invoke(DifficultySelectScreen.this.selectedDifficulty);
                                                DifficultySelectScreen.this.close();
                                                return Unit.INSTANCE;
                                            }
                                        });
                                        return Unit.INSTANCE;
                                    }
                                }), new Function1<FrameComponent.Builder<ButtonComponent>, Unit>() {
                                    public Unit invoke(FrameComponent.Builder<ButtonComponent> frameBuilder) {
                                        Intrinsics.checkNotNullParameter(frameBuilder, "$this$frame");
                                        FrameComponent.Builder.setPadding$default(frameBuilder, 0, 2, 0, 16, 5, null);
                                        return Unit.INSTANCE;
                                    }
                                });
                                content.add(-2147483646,
                                        -2147483646,
                                        continueFrame);
                                return Unit.INSTANCE;
                            }
                        });

                return Unit.INSTANCE;
            }
        });
        // This must run after the layout lambda has stored both labels. If it ran earlier,
        // getDifficultyTitle would throw the uninitialized-property exception.
        applyDifficulty(Difficulty.MEDIUM);
    }

    /**
     * Builds a cell sized to the selection texture's region, so a 120 by 90 region gives a 120 by
     * 90 cell, and places the difficulty's stored preview and frame in it. It throws if the map
     * lacks the key, which cannot happen for the three values the constructor passes.
     */
    private final ContainerComponent createLayout(final Difficulty virusDifficulty) {
        return TableDslKt.table(this.virusAssets.getDifficultySelected().getRegionWidth(), this.virusAssets.getDifficultySelected().getRegionHeight(), new Function1<ContainerComponent.Builder, Unit>() {
            public Unit invoke(ContainerComponent.Builder cell) {
                Intrinsics.checkNotNullParameter(cell, "$this$layout");
                Object value = difficultiesInfo.get(virusDifficulty);
                Intrinsics.checkNotNull(value);
                Intrinsics.checkNotNullExpressionValue(value, "difficultiesInfo[virusDifficulty]!!");
                DifficultyInfo layout = (DifficultyInfo)value;
                cell.add(-2147483647, -2147483647, layout.getPreview());
                cell.add(-2147483647, -2147483647, layout.getFrameComponent());
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Records the selection, then syncs the view to it. It throws through checkNotNull if the
     * difficulty has no map entry. It needs both labels set, so it may only run once the layout
     * exists.
     */
    private final void applyDifficulty(Difficulty difficulty) {
        this.selectedDifficulty = difficulty;
        Object value = this.difficultiesInfo.get(difficulty);
        Intrinsics.checkNotNull(value);
        Intrinsics.checkNotNullExpressionValue(value, "difficultiesInfo[value]!!");
        DifficultyInfo layout = (DifficultyInfo)value;
        // Every entry is visited, so calling this again with the same difficulty is harmless. For
        // example, picking HARD hides the EASY and MEDIUM frames and shows the HARD one.
        Iterator<Map.Entry<Difficulty, DifficultyInfo>> iterator = this.difficultiesInfo.entrySet().iterator();

        // Only the selected difficulty shows its frame.
        while(iterator.hasNext()) {
            Map.Entry<Difficulty, DifficultyInfo> entry = iterator.next();
            Batch component = entry.getValue().getFrameComponent();
            if (entry.getKey() == difficulty) {
                component.show();
            } else {
                component.hide();
            }
        }

        // The labels are overwritten rather than appended to, so only the latest selection's texts
        // are shown.
        this.getDifficultyTitle().setText(layout.getTitle());
        this.getDifficultyDescription().setText(layout.getDescription());
    }

    /**
     * Returns the single table built in the constructor, the same instance on every call.
     */
    @Override
    protected ContainerComponent getLayout() {
        return this.layout;
    }

    public final VirusTextures getVirusAssets() {
        return this.virusAssets;
    }

    /**
     * Throws instead of returning null when the layout has not yet stored the label.
     */
    public final TextLabel getDifficultyDescription() {
        TextLabel description = this.difficultyDescription;
        if (description == null) {
            Intrinsics.throwUninitializedPropertyAccessException("difficultyDescriptionComponent");
        }

        return description;
    }

    /**
     * Throws instead of returning null when the layout has not yet stored the label.
     */
    public final TextLabel getDifficultyTitle() {
        TextLabel title = this.difficultyTitle;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("difficultyTitleComponent");
        }

        return title;
    }

    /**
     * Rejects null, so once the label is set the getter can no longer throw.
     */
    public final void setDifficultyDescription(TextLabel description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.difficultyDescription = description;
    }

    /**
     * Rejects null, so once the label is set the getter can no longer throw.
     */
    public final void setDifficultyTitle(TextLabel title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.difficultyTitle = title;
    }

    /**
     * Closes the screen before the superclass releases its resources.
     */
    @Override
    public void dispose() {
        this.close();
        super.dispose();
    }

    /**
     * Immutable per-difficulty record holding the localized texts and the two components built in
     * the constructor. The preview is shown in the cell and the frame is toggled by
     * applyDifficulty.
     */
    private static final class DifficultyInfo {
        private final String title;
        private final String description;
        private final Batch preview;
        private final Batch frameComponent;

        public DifficultyInfo(String title, String description, Batch preview, Batch frameComponent) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(preview, "preview");
            Intrinsics.checkNotNullParameter(frameComponent, "frameComponent");
            this.title = title;
            this.description = description;
            this.preview = preview;
            this.frameComponent = frameComponent;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getDescription() {
            return this.description;
        }

        public final Batch getPreview() {
            return this.preview;
        }

        public final Batch getFrameComponent() {
            return this.frameComponent;
        }
    }
}
