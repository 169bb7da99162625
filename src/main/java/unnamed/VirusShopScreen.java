/*
 * Builds the malware shop as a vertical list. The constructor makes one ComponentWrapper per
 * ThreatType: a card with best records per difficulty for unlocked types, and a purchasable item
 * for the rest. The layout builders add a header, a description, an optional resume panel, the
 * wrappers and an optional preview line, and put a message box in the same container. Buying runs
 * buyMalware, then a cost confirmation, then unlockMalware, which spends the currency, records
 * default stats, saves and swaps that type's wrapper content to a card. Starting or resuming a
 * game is handed out through VirusShopListener.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import ru.zennetor.hackersimulator.game.gameObjects.virus.save.SaveData;
import ru.zennetor.hackersimulator.game.gameObjects.virus.save.SaveManager;

public final class VirusShopScreen extends Screen2 {
    private final AtlasTextures assets;
    private final VirusTextures virusAssets;
    private final Localization lang;
    private final LocalizedTexts virusLang;
    private final SaveManager saveManager;
    private final SaveSlot mainData;
    private final ListenerRegistry alertManager;
    private final VirusShopScreen.VirusShopListener callbacks;
    /**
     * Snapshot of the types not unlocked when the screen was built; unlockMalware does not update
     * it, and only the constructor reads it.
     */
    private final List<ThreatType> availableTypes;
    private final VirusMessageScreen messageBox;
    /**
     * Read once from mainData; it decides whether the preview line is added.
     */
    private final int slotCount;
    /**
     * Holds one wrapper per ThreatType. EnumMap iterates in enum declaration order, which sets the
     * order in the list, and it keeps each wrapper so unlockMalware can replace its content.
     */
    private final EnumMap<ThreatType, ComponentWrapper<Batch>> wrappers;
    private final ContainerComponent scheduler;

    /**
     * Opens the difficulty picker; the chosen difficulty goes with the captured type to
     * callbacks.setDifficulty.
     */
    private final void showDifficultyDialog(ThreatType type) {
        final class DifficultyCallback extends Lambda implements Function1 {
            public final void selectDifficulty(Difficulty difficulty) {
                Intrinsics.checkNotNullParameter(difficulty, "difficulty");
                callbacks.setDifficulty(type, difficulty);
            }

            @Override
            public Object invoke(Object value) {
                this.selectDifficulty((Difficulty)value);
                // Returns the shared ClickEvent.INSTANCE as the lambda's result, as every invoke
                // in this file does.
                return ClickEvent.INSTANCE;
            }

            DifficultyCallback() {
                super(1);
            }
        }

        alertManager.show(-2147483647, -2147483646, new DifficultySelectScreen(this.assets, this.virusAssets, this.virusLang, new DifficultyCallback()));
    }

    private final void buyMalware(ThreatType type) {
        // The type's level doubles as its price. With a balance of 5 and level 3 the confirmation
        // opens; with a balance of 2 only the not-enough message shows and nothing is spent.
        if (GoldenBitcoin.getBalance() >= type.getLevel()) {
            String title = (String)this.virusLang.getMalwareNames().get(type);
            // A missing localized name for the type throws here, before any dialog opens.
            Intrinsics.checkNotNull(title);
            final class ConfirmCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    this.confirm();
                    return ClickEvent.INSTANCE;
                }

                public final void confirm() {
                    // Spending happens only through this confirm path.
                    unlockMalware(type);
                }

                ConfirmCallback() {
                    super(0);
                }
            }

            // The dialog gets the level as the cost to show, along with the type's localized name.
            alertManager.show(-2147483647, -2147483647, new CostConfirmDialog(this.assets, this.lang, type.getLevel(), title, new ConfirmCallback()));
        } else {
            String message = this.lang.getNotEnoughGb();
            Intrinsics.checkNotNullExpressionValue(message, "lang.notEnoughGB");
            this.messageBox.showMessage(message);
        }

    }

    /**
     * Relies on buyMalware having checked the balance; it spends without checking again.
     */
    private final void unlockMalware(ThreatType type) {
        GoldenBitcoin.spend(type.getLevel());
        GameConfig.saveTotalCount();
        // Every Difficulty value gets a fresh GameStats(-1, 0, 0) entry for the new type.
        EnumMap defaultStats = new EnumMap(Difficulty.class);
        Difficulty[] difficulties = Difficulty.values();
        int index = 0;

        for(int length = difficulties.length; index < length; ++index) {
            Difficulty diff = difficulties[index];
            defaultStats.put(diff, new GameStats(-1, 0, 0));
        }

        ((Map)this.mainData.getUnlockedMalwares()).put(type, defaultStats);
        GameStatisticsHolder.getGameStatistics().getShopEvents().logMalwareUnlock(type);
        // Saved after the map update, so the unlock is persisted together with its default stats.
        this.saveManager.saveMainData(this.mainData);
        ComponentWrapper<Batch> wrapper = this.wrappers.get(type);
        // The constructor gives every ThreatType a wrapper, so the lookup finds one; setContent
        // replaces the buyable item with a card in the same slot.
        if (wrapper != null) {
            // The card gets -1 for EASY, MEDIUM and HARD directly, rather than reading back the
            // stats just stored.
            Pair[] defaultScores = new Pair[]{TuplesKt.to(Difficulty.EASY, -1), TuplesKt.to(Difficulty.MEDIUM, -1), TuplesKt.to(Difficulty.HARD, -1)};
            EnumMap converted = new EnumMap(Difficulty.class);
            MapsKt.putAll(converted, defaultScores);
            wrapper.setContent(this.createMalwareView(type, converted));
        }

    }

    /**
     * Each card's install action logs a shop event first and then opens the difficulty picker for
     * its type.
     */
    private final MalwareCard createMalwareView(ThreatType type, EnumMap<Difficulty, Integer> data) {
        final class ShowDifficultyCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                this.onInstall();
                return ClickEvent.INSTANCE;
            }

            public final void onInstall() {
                GameStatisticsHolder.getGameStatistics().getShopEvents().logWin();
                showDifficultyDialog(type);
            }

            ShowDifficultyCallback() {
                super(0);
            }
        }

        return new MalwareCard(type, this.assets, this.virusAssets, this.virusLang, data, new ShowDifficultyCallback());
    }

    @Override
    protected ContainerComponent getLayout() {
        return this.scheduler;
    }

    public VirusShopScreen(AtlasTextures assets, VirusTextures virusAssets, Localization lang, LocalizedTexts virusLang, SaveManager saveManager, SaveSlot mainData, ListenerRegistry alertManager, int viewHeight, VirusShopScreen.VirusShopListener callbacks) {
        super();
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(virusAssets, "virusAssets");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(virusLang, "virusLang");
        Intrinsics.checkNotNullParameter(saveManager, "saveManager");
        Intrinsics.checkNotNullParameter(mainData, "mainData");
        Intrinsics.checkNotNullParameter(alertManager, "alertManager");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.assets = assets;
        this.virusAssets = virusAssets;
        this.lang = lang;
        this.virusLang = virusLang;
        this.saveManager = saveManager;
        this.mainData = mainData;
        this.alertManager = alertManager;
        this.callbacks = callbacks;
        ThreatType[] types = ThreatType.values();
        List<ThreatType> availableTypesTemp = new ArrayList<>();
        int index = 0;
        int length = types.length;

        while(index < length) {
            ThreatType type = types[index];
            ++index;
            // Types missing from the unlocked map become buyable items. Together with the unlocked
            // entries handled below, each type lands in wrappers exactly once.
            if (!this.mainData.getUnlockedMalwares().containsKey(type)) {
                availableTypesTemp.add(type);
            }
        }

        this.availableTypes = availableTypesTemp;
        this.messageBox = new VirusMessageScreen(this.assets, this.virusAssets, 3.5F);
        this.slotCount = this.mainData.getSlotCount();
        EnumMap<ThreatType, ComponentWrapper<Batch>> wrappersTemp = new EnumMap<>(ThreatType.class);

        for (Map.Entry<ThreatType, EnumMap<Difficulty, GameStats>> source : this.mainData.getUnlockedMalwares().entrySet()) {
            ThreatType type = source.getKey();
            Map<Difficulty, GameStats> data = source.getValue();
            Intrinsics.checkNotNullExpressionValue(type, "type");
            Intrinsics.checkNotNullExpressionValue(data, "data");
            EnumMap<Difficulty, Integer> stats = new EnumMap<>(Difficulty.class);

            for (Map.Entry<Difficulty, GameStats> statEntry : data.entrySet()) {
                // Only each difficulty's best record is passed to the card.
                stats.put(statEntry.getKey(), statEntry.getValue().getBestRecord2());
            }

            MalwareCard card = this.createMalwareView(type, stats);
            wrappersTemp.put(type, new ComponentWrapper(card, null, null, 6, null));
        }

        for (ThreatType type : this.availableTypes) {
            // Clicking the item routes the type through BuyMalwareAdapter to buyMalware.
            MalwareItem item = new MalwareItem(type, this.virusAssets, this.assets, this.virusLang, type.getLevel(), new BuyMalwareAdapter(this));
            wrappersTemp.put(type, new ComponentWrapper(item, null, null, 6, null));
        }

        this.wrappers = wrappersTemp;
        // Built last, after every field that ShopLayoutBuilder reads from this screen (messageBox,
        // wrappers, slotCount) has been assigned; the layout is 720 wide and viewHeight tall.
        this.scheduler = ContainerComponents.layout(720, viewHeight, new ShopLayoutBuilder(viewHeight, this));
    }

    /**
     * The ways the shop hands control back: leaving for the main menu, resuming a saved game, and
     * starting a type at a chosen difficulty.
     */
    public interface VirusShopListener {
        void navigateToMainMenu();

        void installVirus(SaveData saveData, WorldData worldData);

        void setDifficulty(ThreatType type, Difficulty difficulty);
    }

    /**
     * Function reference bound to a VirusShopScreen; invoke casts the argument to ThreatType and
     * calls the private buyMalware.
     */
    static final class BuyMalwareAdapter extends FunctionReference implements Function1 {
        @Override
        public Object invoke(Object value) {
            this.onSelect((ThreatType)value);
            return ClickEvent.INSTANCE;
        }

        public final void onSelect(ThreatType p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((VirusShopScreen)this.receiver).buyMalware(p0);
        }

        BuyMalwareAdapter(Object $receiver) {
            super(1, $receiver, VirusShopScreen.class, "buyMalware", "buyMalware(Lru/zennetor/hackersimulator/game/gameObjects/virus/malwares/MalwareType;)V", 0);
        }
    }

    static final class ShopLayoutBuilder extends Lambda implements Function1 {
        final int viewHeight;
        final VirusShopScreen screen;

        public final void buildLayout(ContainerComponent.Builder $this$layout) {
            Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
            // The content list from ShopContentBuilder goes in first, then the message box, so
            // both live in the same container.
            $this$layout.add(-2147483647, Integer.MIN_VALUE, LinearGroups.linearLayout(720, this.viewHeight, new ShopContentBuilder(this.screen)));
            $this$layout.add(-2147483647, -2147483646, this.screen.messageBox);
        }

        @Override
        public Object invoke(Object value) {
            this.buildLayout((ContainerComponent.Builder)value);
            return ClickEvent.INSTANCE;
        }

        ShopLayoutBuilder(int viewHeight, VirusShopScreen screen) {
            super(1);
            this.viewHeight = viewHeight;
            this.screen = screen;
        }

        static final class ShopContentBuilder extends Lambda implements Function1 {
            final VirusShopScreen screen;

            public final void buildContent(LinearGroup.Builder $this$linearLayout) {
                Intrinsics.checkNotNullParameter($this$linearLayout, "$this$linearLayout");
                // Children are added top to bottom in the order below.
                $this$linearLayout.setOrientation(Orientation.VERTICAL);
                AtlasTextures titleAssets = this.screen.assets;
                VirusTextures titleVirusAssets = this.screen.virusAssets;
                String title = this.screen.virusLang.getVirusSelectTitle();
                Intrinsics.checkNotNullExpressionValue(title, "virusLang.virusSelectTitle");
                VirusShopListener listener = this.screen.callbacks;
                NavigateMenuRef navigateBack = new NavigateMenuRef(listener);
                // Header with the shop title; its back action leads to the main menu through
                // NavigateMenuRef.
                LinearGroup.Builder.add$default($this$linearLayout, 0, new MenuScreen(titleAssets, titleVirusAssets, title, false, navigateBack, 8, null), 1, null);
                // The description text is 32 narrower than the list.
                int width = $this$linearLayout.getWidth() - 32;
                BitmapFont descriptionFont = this.screen.assets.getFont25t();
                String description = this.screen.virusLang.getVirusSelectDescription();
                Intrinsics.checkNotNullExpressionValue(description, "virusLang.virusSelectDescription");
                LinearGroup.Builder.add$default($this$linearLayout, 0, TextBuilder.text(width, 210, descriptionFont, description, DescriptionStyle.DESCRIPTION_STYLE), 1, null);
                // The resume panel appears only when both the save data and the world data load as
                // non-null; if either is missing, the panel is skipped.
                SaveData virusData = this.screen.saveManager.loadSaveData();
                if (virusData != null) {
                    WorldData worldData = this.screen.saveManager.loadWorldData();
                    if (worldData != null) {
                        int hours = worldData.getHours();
                        Outcome status = worldData.getStatus();
                        AtlasTextures panelAssets = this.screen.assets;
                        LocalizedTexts panelLang = this.screen.virusLang;
                        ThreatType malwareType = virusData.getThreatType();
                        Difficulty difficulty = virusData.getDifficulty();
                        // InstallAction resumes the saved game, while BuyAction starts a type anew
                        // through the difficulty picker.
                        InstallAction installAction = new InstallAction(this.screen, virusData, worldData);
                        BuyAction buyAction = new BuyAction(this.screen);
                        LinearGroup.Builder.add$default($this$linearLayout, 0, new GameOverPanel(panelAssets, panelLang, malwareType, hours, difficulty, installAction, buyAction, status), 1, null);
                    }
                }

                // Wrappers follow ThreatType declaration order, mixing cards and buyable items.
                for (Map.Entry<ThreatType, ComponentWrapper<Batch>> entry : this.screen.wrappers.entrySet()) {
                    ComponentWrapper<Batch> part = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(part, "wrapper");
                    LinearGroup.Builder.add$default($this$linearLayout, 0, part, 1, null);
                }

                // The preview text is added only when the save reports at least one slot; with
                // zero slots it is left out.
                if (this.screen.slotCount >= 1) {
                    String updatePreview = this.screen.virusLang.getUpdatePreview();
                    BitmapFont previewFont = this.screen.assets.getFont25t();
                    Intrinsics.checkNotNullExpressionValue(updatePreview, "updatePreview");
                    LinearGroup.Builder.add$default($this$linearLayout, 0, TextBuilder.text(688, 100, previewFont, updatePreview, PreviewStyle.PREVIEW_STYLE), 1, null);
                }

            }

            @Override
            public Object invoke(Object value) {
                this.buildContent((LinearGroup.Builder)value);
                return ClickEvent.INSTANCE;
            }

            ShopContentBuilder(VirusShopScreen screen) {
                super(1);
                this.screen = screen;
            }

            /**
             * Bound to the listener; a click calls navigateToMainMenu.
             */
            static final class NavigateMenuRef extends FunctionReference implements ClickListener {
                @Override
                public Object invoke() {
                    this.invokeNavigate();
                    return ClickEvent.INSTANCE;
                }

                public final void invokeNavigate() {
                    ((VirusShopListener)this.receiver).navigateToMainMenu();
                }

                NavigateMenuRef(Object $receiver) {
                    super(0, $receiver, VirusShopListener.class, "navigateToMainMenu", "navigateToMainMenu()V", 0);
                }
            }

            static final class DescriptionStyle extends Lambda implements Function1 {
                /**
                 * Stateless, so one shared instance serves every description label, centered in
                 * the primary text color.
                 */
                public static final DescriptionStyle DESCRIPTION_STYLE;

                public final void styleDescription(TextLabel.Builder $this$text) {
                    Intrinsics.checkNotNullParameter($this$text, "$this$text");
                    $this$text.setAlignment(Align.center);
                    $this$text.setColor(Palette.Companion.getPrimaryTextColor());
                }

                @Override
                public Object invoke(Object value) {
                    this.styleDescription((TextLabel.Builder)value);
                    return ClickEvent.INSTANCE;
                }

                DescriptionStyle() {
                    super(1);
                }

                static {
                    DESCRIPTION_STYLE = new DescriptionStyle();
                }
            }

            static final class InstallAction extends Lambda implements Function0 {
                final VirusShopScreen screen;
                final SaveData saveData;
                final WorldData worldData;

                @Override
                public Object invoke() {
                    this.install();
                    return ClickEvent.INSTANCE;
                }

                /**
                 * Logs the continue event before handing the loaded save and world data to the
                 * listener.
                 */
                public final void install() {
                    GameStatisticsHolder.getGameStatistics().getShopEvents().logContinue();
                    screen.callbacks.installVirus(saveData, worldData);
                }

                InstallAction(VirusShopScreen screen, SaveData saveData, WorldData worldData) {
                    super(0);
                    this.screen = screen;
                    this.saveData = saveData;
                    this.worldData = worldData;
                }
            }

            static final class BuyAction extends Lambda implements Function1 {
                final VirusShopScreen screen;

                /**
                 * Logs the repeat event and opens the difficulty picker for the type; nothing is
                 * bought or spent.
                 */
                public final void buy(ThreatType type) {
                    Intrinsics.checkNotNullParameter(type, "type");
                    GameStatisticsHolder.getGameStatistics().getShopEvents().logRepeat();
                    screen.showDifficultyDialog(type);
                }

                @Override
                public Object invoke(Object value) {
                    this.buy((ThreatType)value);
                    return ClickEvent.INSTANCE;
                }

                BuyAction(VirusShopScreen screen) {
                    super(1);
                    this.screen = screen;
                }
            }

            static final class PreviewStyle extends Lambda implements Function1 {
                /**
                 * Shared stateless instance that sets the secondary text color.
                 */
                public static final PreviewStyle PREVIEW_STYLE;

                public final void stylePreview(TextLabel.Builder $this$text) {
                    Intrinsics.checkNotNullParameter($this$text, "$this$text");
                    $this$text.setColor(Palette.Companion.getSecondaryTextColor());
                }

                @Override
                public Object invoke(Object value) {
                    this.stylePreview((TextLabel.Builder)value);
                    return ClickEvent.INSTANCE;
                }

                PreviewStyle() {
                    super(1);
                }

                static {
                    PREVIEW_STYLE = new PreviewStyle();
                }
            }
        }
    }
}
