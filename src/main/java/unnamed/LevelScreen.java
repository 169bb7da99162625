/*
 * Runs a level screen. The constructor asks the presenter factory for a presenter, passing itself
 * as callbacks together with a BoostFactory, and then mounts the controls layout, score labels and
 * zone bar into gameLayout. Each draw sends the presenter a Tick with the frame time in
 * milliseconds, and the arrow buttons send Move events. The presenter answers through the
 * Callbacks methods, which swap the marker-and-boost table, set the score text, rebuild the
 * objectives list or show an end alert. LevelScreenFactory picks zone sets and a presenter factory
 * for each SpawnMode.
 */
package unnamed;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LevelScreen extends BaseScreen3 implements LevelPresenter.Callbacks {

    public final static LevelScreen.LevelScreenFactory Companion = new LevelScreenFactory(null);
    // The same entry point under the names the story steps' level builders use.
    public final static LevelScreen.LevelScreenFactory FACTORY = Companion;
    public final static LevelScreen.LevelScreenFactory factory = Companion;

    /**
     * Green used for the timer icon disc and for the boost rings; it is set in the static block.
     */
    private final static Color ringColor;

    /**
     * Forty packed RGBA8888 ints whose green channel rises by 1/255 per entry. ObjectiveBarLayout
     * gives them in order to the non-negative zones.
     */
    private final static List<Integer> greenShades;

    /**
     * Forty packed RGBA8888 ints whose red channel starts at 242/255 and steps by 1/255.
     * ObjectiveBarLayout uses them for the negative zones.
     */
    private final static List<Integer> blueShades;

    private final LevelPresenter.LevelConfig levelConfig;

    /**
     * Takes the callbacks and a boost factory and returns the presenter; the constructor calls it
     * once.
     */
    private final Function2<LevelPresenter.Callbacks, LevelPresenter.Factory, LevelPresenter> presenterFactory;

    private final GameOverAlertFactory gameOverAlertFactory;

    /**
     * Receives Tick and Move events; its callbacks rebuild parts of gameLayout.
     */
    private final LevelPresenter presenter;

    private final com.badlogic.gdx.graphics.g2d.TextureRegion background;

    /**
     * A 30x30 filled disc in ringColor. ControlsLayout shows it, and updateBoosts shows it for
     * every boost that is not a TimedBoost.
     */
    private final TextureComponent timerIcon;

    private ContainerComponent mainLayout;

    /**
     * Holds the marker-and-boost table. It starts as a text component and is replaced on each
     * updateBoosts call.
     */
    private Batch scoreLabelLayout;

    private final TextLabel scoreText;

    /**
     * Popup under the score text. BoostFactory boosts write +20 or -40 into it in palette colours.
     */
    private final LevelScreen.ScoreLabel scoreDisplay;

    /**
     * Objectives list. It starts as an empty table, and refreshBoostList replaces it at (116,
     * 146).
     */
    private Batch boostLayout;

    /**
     * A 1x1 white region passed to the ring renderer in drawScorePopup.
     */
    private final com.badlogic.gdx.graphics.g2d.TextureRegion pixelTexture;

    private final ContainerComponent gameLayout;

    /**
     * Field order matters here. The presenter is built first, with this screen as its callbacks.
     * timerIcon and background are set before createMainLayout because ControlsLayout reads them.
     * mainLayout, scoreText and scoreDisplay must exist before the initializer at the end mounts
     * them.
     */
    public LevelScreen(GameApp game, LevelPresenter.LevelConfig levelConfig, Function2<? super LevelPresenter.Callbacks, ? super LevelPresenter.Factory, LevelPresenter> presenterFactory, LevelScreen.GameOverAlertFactory gameOverAlertFactory) {
        super(game, null, game.getProfile().getScreenBackground(), 2, null);
        this.levelConfig = levelConfig;
        this.presenterFactory = (Function2<LevelPresenter.Callbacks, LevelPresenter.Factory, LevelPresenter>) presenterFactory;
        this.gameOverAlertFactory = gameOverAlertFactory;
        this.presenter = presenterFactory.invoke(this, new LevelScreen.BoostFactory());
        this.background = game.getProfile().getMarkerRegion();
        this.timerIcon = this.createTimerIcon();
        this.mainLayout = this.createMainLayout(false);
        this.scoreLabelLayout = TextBuilder.createText(100, 40, game.getProfile().getLabelFont(), "0.0", null, 16, null);
        this.scoreText = TextBuilder.createText(0, 0, game.getProfile().getScoreFont(), "", null, 16, null);
        this.scoreDisplay = new LevelScreen.ScoreLabel(TextBuilder.createText(0, 0, game.getProfile().getPopupFont(), "", null, 16, null), ScoreLabelFactory.instance);
        this.boostLayout = TableDslKt.table(0, 0, NoOpLayout.instance);
        // Builds a single white pixel. The pixmap is disposed once the texture holds its data, and
        // the texture stays referenced through pixelTexture.
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        pixmap.drawPixel(0, 0);
        Texture pixel = new Texture(pixmap);
        pixmap.dispose();
        this.pixelTexture = new com.badlogic.gdx.graphics.g2d.TextureRegion(pixel, 0, 0, 1, 1);

        class MainLayoutInitializer extends Lambda implements Function1 {
            public final void invoke(ContainerComponent.Builder $this$inflateAndMountMainLayout) {
                Intrinsics.checkNotNullParameter($this$inflateAndMountMainLayout, "$this$inflateAndMountMainLayout");
                $this$inflateAndMountMainLayout.add(0, 0, getMainLayout(LevelScreen.this));
                $this$inflateAndMountMainLayout.add(-2147483647, 50, getScoreText(LevelScreen.this));
                // The popup sits at y 50 plus the score text's height, directly under the score
                // text.
                $this$inflateAndMountMainLayout.add(-2147483647, 50 + getScoreText(LevelScreen.this).getHeight(), getScoreDisplay(LevelScreen.this));
                List<LevelPresenter.Zone> zones = levelConfig.getZones();
                // The zone bar goes to (70, 362), the same origin updateBoosts uses, so the
                // strips, marker and boost icons share one x scale.
                TableDslKt.addTable($this$inflateAndMountMainLayout, 70, 362, 0, 0, new ObjectiveBarLayout(zones, LevelScreen.this, game));
            }

            @Override
            public Object invoke(Object o) {
                invoke((ContainerComponent.Builder) o);
                return Unit.INSTANCE;
            }

            MainLayoutInitializer() {
                super(1);
            }
        }
        this.gameLayout = inflateAndMountMainLayout(new MainLayoutInitializer());
    }

    /**
     * Static bridge to the private drawScorePopup, called from the initializer inside
     * updateBoosts.
     */
    public static final void drawBoost(LevelScreen screen, ContainerComponent.Builder layout, int x, LevelPresenter.TimedBoost boost) {
        screen.drawScorePopup(layout, x, boost);
    }

    public static final Color getRingColor() {
        return ringColor;
    }

    public static final ContainerComponent getMainLayout(LevelScreen screen) {
        return screen.mainLayout;
    }

    public static final TextureComponent getTimerIcon(LevelScreen screen) {
        return screen.timerIcon;
    }

    public static final com.badlogic.gdx.graphics.g2d.TextureRegion getBackground(LevelScreen screen) {
        return screen.background;
    }

    public static final LevelPresenter.LevelConfig getLevelConfig(LevelScreen screen) {
        return screen.levelConfig;
    }

    public static final List getBlueShades() {
        return blueShades;
    }

    public static final List getGreenShades() {
        return greenShades;
    }

    public static final LevelPresenter getPresenter(LevelScreen screen) {
        return screen.presenter;
    }

    public static final LevelScreen.ScoreLabel getScoreDisplay(LevelScreen screen) {
        return screen.scoreDisplay;
    }

    public static final TextLabel getScoreText(LevelScreen screen) {
        return screen.scoreText;
    }

    public static final com.badlogic.gdx.graphics.g2d.TextureRegion getPixelTexture(LevelScreen screen) {
        return screen.pixelTexture;
    }

    /**
     * Lets ObjectiveBarLayout map zone bounds with the same scale that updateBoosts uses for the
     * marker and boosts.
     */
    public static final int accessScaleX(LevelScreen screen, int x, float value) {
        return screen.scaleX(x, value);
    }

    @Override
    protected boolean isBackAllowed() {
        GameScreen gameScreen = new GameScreen(this.getGame());
        this.getGame().setScreen(gameScreen, null);
        return true;
    }

    @Override
    public void draw(RenderHelper display, float delta) {
        Intrinsics.checkNotNullParameter(display, "display");
        LevelPresenter presenter = this.presenter;
        double seconds = delta;
        // The frame delta in seconds becomes whole milliseconds, truncated: 0.0167 s gives 16 ms.
        // The Tick goes out before super.draw renders the layouts.
        long elapsed = (long) (seconds * 1000.0);
        LevelPresenter.Event.Tick.validate(elapsed);
        presenter.dispatch(LevelPresenter.Event.Tick.box(elapsed));
        super.draw(display, delta);
    }

    /**
     * flip only swaps the arrow captions in ControlsLayout; the constructor passes false.
     */
    private final ContainerComponent createMainLayout(boolean flip) {
        return TableDslKt.table(720, 1280, new ControlsLayout(flip, this));
    }

    private final TextureComponent createTimerIcon() {
        // Radius 15 gives a 30x30 pixmap with a disc centred at (15, 15) that touches all four
        // edges. The pixmap is disposed once the texture has been made.
        byte radius = 15;
        int width = radius * 2;
        int height = radius * 2;
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        pixmap.setColor(ringColor);
        pixmap.fillCircle(radius, radius, radius);
        Texture texture = new Texture(pixmap);
        com.badlogic.gdx.graphics.g2d.TextureRegion region = new com.badlogic.gdx.graphics.g2d.TextureRegion(texture);
        pixmap.dispose();
        return ImageLayoutBuilder.createImage(region, null, 2, null);
    }

    private final void drawScorePopup(final ContainerComponent.Builder $this$drawScorePopup, final int x, LevelPresenter.TimedBoost boost) {
        // Sweep angle of the ring grows as the boost's remaining time runs out
        final float angle = (float) ((1.0 - (double) (boost.getDuration() - boost.getElapsed()) / boost.getDuration()) * 6.283185307179586);
        // Example: with duration 2000 and elapsed 500 the ring sweeps 1 - 1500/2000 = 0.25 of 2π,
        // about 1.57 rad. The widget is added at (0, 0), and x is applied inside drawContent
        // instead.
        $this$drawScorePopup.add(0, 0, new TouchableWidget(EmptyAction.instance) {
            private final int width = 30;
            private final int height = 30;

            @Override
            protected void drawContent(float originX, float originY, RenderHelper display, float alpha) {
                Intrinsics.checkNotNullParameter(display, "display");
                fc1 renderer = new fc1(display.getBatch(), pixelTexture);
                renderer.f(5.0F);
                renderer.e(ringColor);
                // The centre is 15 px into the 30 px box, measured from x plus the draw origin,
                // with y shifted by -5.
                float centerX = (float)x + originX + (float)15;
                float centerY = originY - (float)5 + (float)15;
                renderer.k(centerX, centerY, (float)10);
                renderer.e(Color.WHITE);
                renderer.g(originX + (float)x + (float)15, centerY, (float)15, 0.0F, angle);
            }

            @Override
            public int getWidth() {
                return this.width;
            }

            @Override
            public int getHeight() {
                return this.height;
            }
        });
    }

    private final int scaleX(int x, float value) {
        // Maps a value in [min, max] to 0..x pixels and rounds the result. Example: with min -50,
        // max 50 and x 580 there are 5.8 px per unit, so 0 maps to 290 and 30 maps to 464. Equal
        // min and max divide by zero, and a NaN result makes roundToInt throw.
        float range = this.levelConfig.getMaxValue() - this.levelConfig.getMinValue();
        float width = (float)x / range;
        return MathKt.roundToInt((value - this.levelConfig.getMinValue()) * width);
    }

    @Override
    public void updateBoosts(final float progress, final List<? extends LevelPresenter.Boost> boosts) {
        Intrinsics.checkNotNullParameter(boosts, "boosts");
        // The previous table is removed before the rebuilt one is added back at (70, 362).
        this.getGameLayout().removeComponent(this.scoreLabelLayout);

        class BoostLayoutInitializer extends Lambda implements Function1 {
            public final void invoke(ContainerComponent.Builder $this$layout) {
                Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
                // The marker image sits at the scaled progress minus 16 px, at y 10.
                ImageLayoutBuilder.addImage($this$layout, scaleX(580, progress) - 16, 10, background, null, 8, null);
                ImageLayoutBuilder.addImage($this$layout, 0, 30, getGame().getProfile().getBarOverlay(), null, 8, null);
                Iterator<? extends LevelPresenter.Boost> iterator = boosts.iterator();

                while (iterator.hasNext()) {
                    final LevelPresenter.Boost boost = iterator.next();
                    // Boost visuals are 30 px wide, so subtracting 15 centres them on the scaled
                    // position. TimedBoosts get the countdown ring; other boosts get the shared
                    // timer icon.
                    int boostX = scaleX(580, boost.getPosition()) - 15;
                    if (boost instanceof LevelPresenter.TimedBoost) {
                        drawBoost(LevelScreen.this, $this$layout, boostX, (LevelPresenter.TimedBoost) boost);
                    } else {
                        $this$layout.add(boostX, 0, timerIcon);
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((ContainerComponent.Builder) o);
                return Unit.INSTANCE;
            }

            BoostLayoutInitializer() {
                super(1);
            }
        }
        this.scoreLabelLayout = TableDslKt.table(0, 0, new BoostLayoutInitializer());
        this.getGameLayout().addComponent(70, 362, this.scoreLabelLayout);
    }

    @Override
    public void onGameFinished(LevelPresenter.GameEnd.Result result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Resettable alert;
        // Victory and Defeat are the only accepted results; anything else throws
        // NoWhenBranchMatchedException. The chosen alert is shown through the alert manager.
        if (Intrinsics.areEqual(result, LevelPresenter.GameEnd.Result.Victory.INSTANCE)) {
            alert = this.gameOverAlertFactory.createVictoryAlert();
        } else {
            if (!Intrinsics.areEqual(result, LevelPresenter.GameEnd.Result.Defeat.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            alert = this.gameOverAlertFactory.createDefeatAlert();
        }

        this.getAlertManager().show(-2147483647, -2147483647, alert);
    }

    @Override
    public void setPointsText(float value) {
        // The value is rounded to the nearest int before display, so 12.5 shows as 13.
        this.scoreText.setText("Очки " + MathKt.roundToInt(value));
    }

    @Override
    public void refreshBoostList() {
        // Reads the presenter's current objective items. The old list is removed, and a new linear
        // layout from BoostListBuilder goes in at (116, 146).
        final List<LevelPresenter.ObjectiveItem> boosts = this.presenter.getObjectiveItems();
        this.getGameLayout().removeComponent(this.boostLayout);
        this.boostLayout = ScrollWidget.linearLayout(0, 0, new BoostListBuilder(boosts, this));
        this.getGameLayout().addComponent(116, 146, this.boostLayout);
    }

    protected ContainerComponent getGameLayout() {
        return this.gameLayout;
    }

    static {
        // Fills the shade lists and the ring colour before any screen exists. Each shade is a
        // packed RGBA8888 int, which ObjectiveBarLayout passes straight to Pixmap.setColor.
        int i;
        ArrayList<Integer> shades = new ArrayList<>(40);

        for (i = 0; i < 40; ++i) {
            // Example: i = 0 gives green 147/255, and i = 39 gives 186/255.
            shades.add(Color.rgba8888(0.18039216F, (147 + i) / 255.0F, 0.23529412F, 1.0F));
        }

        greenShades = shades;
        shades = new ArrayList<>(40);

        for (i = 0; i < 40; ++i) {
            shades.add(Color.rgba8888((242 + i) / 255.0F, 0.95686275F, 1.0F, 1.0F));
        }

        blueShades = shades;
        ringColor = new Color(Color.rgba8888(0.21960784F, 0.5568628F, 0.23529412F, 1.0F));
    }

    /**
     * Component that forwards visibility, input, drawing and size to a ChildWrapper around the
     * text label. Only setMessage touches the label directly.
     */
    private static final class ScoreLabel implements Batch {
        private final TextLabel textComponent;
        private final ChildWrapper mediator;

        public ScoreLabel(TextLabel textComponent, ChildWrapper mediator) {
            super();
            Intrinsics.checkNotNullParameter(textComponent, "textComponent");
            Intrinsics.checkNotNullParameter(mediator, "mediator");
            this.textComponent = textComponent;
            this.mediator = mediator;
        }

        /**
         * Called by boosts from BoostFactory with the rounded score change and a palette colour.
         * The text and colour are updated before the wrapper's release runs.
         */
        public void setMessage(String content, Color color) {
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(color, "color");
            this.textComponent.setColor(color);
            this.textComponent.setText(content);
            this.mediator.release();
        }

        /**
         * Builds the wrapper from the label itself through the factory, so the wrapper and this
         * component share one TextLabel.
         */
        public ScoreLabel(TextLabel textComponent, Function1<? super TextLabel, ChildWrapper> mediatorFactory) {
            this(textComponent, mediatorFactory.invoke(textComponent));
            Intrinsics.checkNotNullParameter(textComponent, "textComponent");
            Intrinsics.checkNotNullParameter(mediatorFactory, "mediatorFactory");
        }

        @Override
        public void hide() {
            this.mediator.hide();
        }

        @Override
        public void show() {
            this.mediator.show();
        }

        @Override
        public Batch.InputHandler getInputHandler() {
            return this.mediator.getInputHandler();
        }

        @Override
        public void draw(float x, float y, RenderHelper display, float parentAlpha) {
            Intrinsics.checkNotNullParameter(display, "display");
            this.mediator.draw(x, y, display, parentAlpha);
        }

        @Override
        public boolean isVisible() {
            return this.mediator.isVisible();
        }

        @Override
        public int getWidth() {
            return this.mediator.getWidth();
        }

        @Override
        public int getHeight() {
            return this.mediator.getHeight();
        }
    }

    /**
     * Creates TimedBoosts for the presenter. Each boost adds +20 to the score on activation and
     * -40 on expiry, and shows that number in scoreDisplay.
     */
    private final class BoostFactory implements LevelPresenter.Factory {
        private final LevelPresenter.BoostPositioner config;

        public BoostFactory() {
            super();
            // A positioner shared by every boost from this factory; each new boost asks it for its
            // position.
            this.config = new LevelPresenter.BoostPositioner(3, 2);
        }

        public static final LevelPresenter.BoostPositioner getConfig(LevelScreen.BoostFactory factory) {
            return factory.config;
        }

        @Override
        public LevelPresenter.TimedBoost createBoost(final float value, final Function1<? super Float, Unit> addScore) {
            Intrinsics.checkNotNullParameter(addScore, "addScore");
            long lifetime = 2000L;

            return new LevelPresenter.TimedBoost(lifetime, null) {
                private final float positiveValue;
                private final float negativeValue;
                private final float duration;

                {
                    this.positiveValue = 20.0F;
                    this.negativeValue = -40.0F;
                    // The position is picked once, from levelConfig and the value given to
                    // createBoost, and getPosition returns it unchanged for the boost's whole
                    // life.
                    this.duration = getConfig(BoostFactory.this).pickPosition(levelConfig, value);
                }

                private final void showValue(LevelScreen.ScoreLabel scoreLabel, float value, Color color) {
                    // Example: -40.0 is shown as -40.
                    scoreLabel.setMessage(String.valueOf(MathKt.roundToInt(value)), color);
                }

                @Override
                public void onActivate() {
                    // Activation credits the positive amount through the presenter's addScore
                    // callback.
                    addScore.invoke(this.positiveValue);
                    showValue(scoreDisplay, this.positiveValue, Palette.INSTANCE.getPositive());
                }

                @Override
                public float getPosition() {
                    return this.duration;
                }

                @Override
                public void onExpire() {
                    // Expiry charges the negative amount through the same callback.
                    addScore.invoke(this.negativeValue);
                    showValue(scoreDisplay, this.negativeValue, Palette.INSTANCE.getNegative());
                }
            };
        }
    }

    /**
     * Supplies the alert that onGameFinished shows, with one method per result.
     */
    public interface GameOverAlertFactory {
        Resettable createDefeatAlert();

        Resettable createVictoryAlert();
    }

    public static final class LevelScreenFactory {
        private LevelScreenFactory() {}

        /**
         * Builds a screen for the given mode. It makes a base config with two zones split at 0,
         * then a four-zone easy config whose objectives take targets 500, 700 and 1000 by
         * position, then 20 configs derived from the easy one. objectives must have at most three
         * entries, since thresholds.get(i) throws past the third.
         */
        public final LevelScreen create(GameApp game, SpawnMode gameMode, Function1<? super LevelPresenter.GameEnd.Result, Unit> onGameFinished, LevelScreen.GameOverAlertFactory gameOverAlertFactory, List<? extends LevelPresenter.Objective> objectives) {
            Intrinsics.checkNotNullParameter(game, "game");
            Intrinsics.checkNotNullParameter(gameMode, "gameMode");
            Intrinsics.checkNotNullParameter(onGameFinished, "onGameFinished");
            Intrinsics.checkNotNullParameter(gameOverAlertFactory, "gameOverAlertFactory");
            Intrinsics.checkNotNullParameter(objectives, "objectives");
            LevelPresenter.LevelConfig initialConfig = new LevelPresenter.LevelConfig(CollectionsKt.listOf(new LevelPresenter.Zone[]{new LevelPresenter.Zone(RangesKt.rangeTo(-50.0F, 0.0F), -10.0F, 5.0F), new LevelPresenter.Zone(RangesKt.rangeTo(0.0F, 50.0F), 10.0F, 10.0F)}), 0.0F, objectives, 5);
            List thresholds = CollectionsKt.listOf(new Float[]{500.0F, 700.0F, 1000.0F});
            List easyZones = CollectionsKt.listOf(new LevelPresenter.Zone[]{new LevelPresenter.Zone(RangesKt.rangeTo(-50.0F, -30.0F), -10.0F, -10.0F), new LevelPresenter.Zone(RangesKt.rangeTo(-30.0F, 0.0F), -10.0F, 5.0F), new LevelPresenter.Zone(RangesKt.rangeTo(0.0F, 30.0F), 10.0F, 10.0F), new LevelPresenter.Zone(RangesKt.rangeTo(30.0F, 50.0F), 10.0F, -20.0F)});
            ArrayList easyObjectives = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objectives, 10));
            Iterator<? extends LevelPresenter.Objective> iterator = objectives.iterator();

            int i = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                // The i-th objective keeps its other fields and takes thresholds[i] as its target,
                // so the second one gets 700.
                easyObjectives.add(LevelPresenter.Objective.copy((LevelPresenter.Objective) item, null, ((Number) thresholds.get(i)).floatValue(), 1, null));
                i = next;
            }

            // easyConfig takes the four easy zones and the re-targeted objectives and keeps the
            // other fields of initialConfig.
            LevelPresenter.LevelConfig easyConfig = LevelPresenter.LevelConfig.copy(initialConfig, easyZones, 0.0F, easyObjectives, 0, 10, null);
            List<LevelPresenter.LevelConfig> configs = new ArrayList<>(20);

            // Each following level raises every objective's target a bit more
            for (int iteration = 0; iteration < 20; iteration++) {
                Iterable nextObjectives = easyConfig.getObjectives();
                ArrayList nextObjectivesMapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nextObjectives, 10));
                int index = 0;

                for (Object item : nextObjectives) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    LevelPresenter.Objective objective = (LevelPresenter.Objective) item;
                    // Targets are read from easyConfig each time, not from the previous level. For
                    // iteration 2 the second objective (next = 2) gets 700 + 2 * 10 * 2 = 740,
                    // while iteration 0 leaves every target as it was.
                    nextObjectivesMapped.add(LevelPresenter.Objective.copy(objective, null, objective.getTarget() + next * 10 * iteration, 1, null));
                    index = next;
                }

                // Only the objectives differ between these configs; the zones and other fields are
                // easyConfig's.
                configs.add(LevelPresenter.LevelConfig.copy(easyConfig, null, 0.0F, nextObjectivesMapped, 0, 11, null));
            }

            LevelPresenter.LevelConfig config;
            // SIMPLE and NO_RANDOM replace the zones and set the final integer field to 10 and 20.
            // NEGATIVE_ZONES replaces only the zones. PROGRESSIVE keeps initialConfig, which is
            // also the config the screen uses for its zone bar and scale.
            switch (gameMode) {
                case SIMPLE:
                    config = LevelPresenter.LevelConfig.copy(initialConfig, CollectionsKt.listOf(new LevelPresenter.Zone[] {new LevelPresenter.Zone(RangesKt.rangeTo(-50.0F, -20.0F), -10.0F, -5.0F), new LevelPresenter.Zone(RangesKt.rangeTo(-20.0F, 0.0F), 20.0F, 10.0F), new LevelPresenter.Zone(RangesKt.rangeTo(0.0F, 20.0F), 20.0F, 10.0F), new LevelPresenter.Zone(RangesKt.rangeTo(20.0F, 50.0F), 10.0F, -5.0F)}), 0.0F, null, 10, 6, null);
                    break;
                case NO_RANDOM:
                    config = LevelPresenter.LevelConfig.copy(initialConfig, CollectionsKt.listOf(new LevelPresenter.Zone[] {new LevelPresenter.Zone(RangesKt.rangeTo(-50.0F, 0.0F), -20.0F, 5.0F), new LevelPresenter.Zone(RangesKt.rangeTo(0.0F, 50.0F), 20.0F, 10.0F)}), 0.0F, null, 20, 6, null);
                    break;
                case NEGATIVE_ZONES:
                    config = LevelPresenter.LevelConfig.copy(initialConfig, CollectionsKt.listOf(new LevelPresenter.Zone[] {new LevelPresenter.Zone(RangesKt.rangeTo(-50.0F, -30.0F), -10.0F, -10.0F), new LevelPresenter.Zone(RangesKt.rangeTo(-30.0F, 0.0F), -10.0F, 5.0F), new LevelPresenter.Zone(RangesKt.rangeTo(0.0F, 30.0F), 10.0F, 10.0F), new LevelPresenter.Zone(RangesKt.rangeTo(30.0F, 50.0F), 10.0F, -20.0F)}), 0.0F, null, 0, 14, null);
                    break;
                case PROGRESSIVE:
                    config = initialConfig;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            Function2 presenterFactory;
            // SIMPLE, NO_RANDOM and NEGATIVE_ZONES get one fixed config; PROGRESSIVE gets the list
            // of 20 built above.
            switch (gameMode) {
                case SIMPLE:
                case NO_RANDOM:
                case NEGATIVE_ZONES:
                    presenterFactory = new SingleLevelPresenterFactory(config, onGameFinished);
                    break;
                case PROGRESSIVE:
                    presenterFactory = new SequencePresenterFactory(configs, onGameFinished);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            LevelScreen screen = new LevelScreen(game, config, presenterFactory, gameOverAlertFactory);
            return screen;
        }

        /**
         * Takes Kotlin's default-constructor marker so that the static Companion field can be
         * created; the marker is ignored.
         */
        public LevelScreenFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
