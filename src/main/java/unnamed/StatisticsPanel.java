/*
 * The constructor works out the title gaps in the dividers, places the buttons, and caches the
 * attack and defense names and the ten rank icons. It then installs a StatisticsInputHandler that
 * is given this screen. onRender redraws the whole screen every frame from static state in
 * GameStats2, Randomizer, RatingChecker and Selection, so the values shown are always live and
 * only labels, offsets and buttons are cached. Each frame draws the background block first and the
 * overlay block second, and all drawing sits between effects.begin and effects.end.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

/**
 * Statistics screen: lifetime stats, current-rank stats, a fast-access panel with attack and
 * defense picks, and an optional pumpkin button. Drawing happens in onRender, which receives the
 * frame delta.
 */
public class StatisticsPanel extends BaseScreen2 {

    /**
     * Passed as the state argument to drawComponentState when the pumpkin button is drawn.
     */
    boolean firstFrame = true;

    /**
     * Instance initializers run after super(game, 1) returns, so these lookups depend on the
     * superclass constructor having set up state.
     */
    String labelStatistic = state.getStrings().get("label_statistic");
    String labelStatisticCurrent = state.getStrings().get("label_statistic_current");
    String labelFastAccess = state.getStrings().get("label_fast_access");
    String fastAccessLock = state.getStrings().get("fast_access_lock");


    /**
     * Baseline of the first section title; its divider is drawn 10 px lower, at topY + 10.
     */
    int topY = 165;
    /**
     * Each offset is how many pixels of the divider stay visible at each end, leaving a gap in the
     * middle where the section title is drawn.
     */
    int titleOffset;
    int currentTitleOffset;
    int fastAccessOffset;

    Button leftButton;
    Button rightButton;
    Button greenLeftButton;
    Button greenRightButton;
    Button pumpkinButton;

    String[] attackNames;
    String[] defenseNames;

    String changeLabel;
    String selectLabel;

    com.badlogic.gdx.graphics.g2d.TextureRegion[] rankIcons;

    public StatisticsPanel(GameApp game) {
        super(game, 1);

        state.getStrings().get("menu");

        // Estimates the title width as 16 px per character plus two characters of padding, then
        // halves what is left of the line. For example, a 600 px line and a 9-character label give
        // (600 - 176) / 2 = 212 px on each side.
        titleOffset = (assets.getRegion("divLine").getRegionWidth() - (labelStatistic.length() + 2) * 16) / 2;
        // The cast applies before the division by 2, so the halving is integer division. For
        // example, a 600 px line and a 20-character label give 600 - 22 * 16.5 = 237, then 237 / 2
        // = 118.
        currentTitleOffset = (int) (assets.getRegion("divLine").getRegionWidth() - (labelStatisticCurrent.length() + 2) * 16.5) / 2;
        fastAccessOffset = (int) (assets.getRegion("divLine").getRegionWidth() - (labelFastAccess.length() + 2) * 16.5) / 2;

        /*
         *	left button
         */

        Button _btn = new Button(game.getScaleY());

        // score is the horizontal offset that every element on this screen is placed from. The two
        // pick buttons share y 775.
        _btn.setPosition(score + 5, 775);
        _btn.setImages(assets.getRegion("button"), assets.getRegion("buttonDown"));

        leftButton = _btn;

        /*
         *	right button
         */

        _btn = new Button(game.getScaleY());

        // Mirrors the left button: the same 5 px inset from the right edge, measured with the
        // button's width.
        _btn.setPosition(game.getViewportWidth() - score - 5 - assets.getRegion("button").getRegionWidth(), 775);
        _btn.setImages(assets.getRegion("button"), assets.getRegion("buttonDown"));

        rightButton = _btn;

        /*
         *	green left button
         */

        _btn = new Button(game.getScaleY());

        // The green buttons sit 15 px further in than the pick buttons, on a lower row at y 870.
        _btn.setPosition(score + 20, 870);
        _btn.setImages(assets.getRegion("buttonGreen"), assets.getRegion("buttonGreenDown"));

        greenLeftButton = _btn;

        /*
         *	green right button
         */

        _btn = new Button(game.getScaleY());

        // Reads rightButton's position, so the right button must already be placed when this runs.
        _btn.setPosition(rightButton.getX() + 15, 870);
        _btn.setImages(assets.getRegion("buttonGreen"), assets.getRegion("buttonGreenDown"));

        greenRightButton = _btn;

        // configured but never stored
        _btn = new Button(game.getScaleY());

        _btn.setPosition(game.getDesignWidth() - score - 5 - assets.getRegion("buttonNew").getRegionWidth(), 960);
        _btn.setImages(assets.getRegion("buttonNew"), assets.getRegion("buttonNewDown"));

        /*
         *	pumpkin
         */
        if (GameSettings.saveLoaded) {
            // Created only when GameSettings.saveLoaded is set, and onRender checks that same flag
            // before drawing it.
            Button _pumpkinButton = new Button(game.getScaleY());

            _pumpkinButton.setPosition(score + 530, 610);
            _pumpkinButton.setImages(assets.getRegion("pumpkinOn"), assets.getRegion("pumpkinOff"));

            pumpkinButton = _pumpkinButton;
        }

        // onRender uses Selection.attackIndex as an index into this array, so that index must be
        // -1 (meaning no pick) or between 0 and 5.
        attackNames = new String[ 6 ];

        for (int z = 0; z < attackNames.length; z++)
            attackNames[ z ] = AttackType.get(z).getName();

        defenseNames = new String[ 6 ];

        for (int z = 0; z < defenseNames.length; z++)
            defenseNames[ z ] = DefenseType.get(z).getName();

        changeLabel = state.getStrings().get("change");
        selectLabel = state.getStrings().get("select");

        // Indexed by Randomizer.getRank() in onRender, so the rank is expected to fall between 0
        // and 9.
        rankIcons = new com.badlogic.gdx.graphics.g2d.TextureRegion[ 10 ];

        for (int i = 0; i < 10; i++)
            rankIcons[ i ] = assets.getRegion("rank" + i);

        /*
         *	input
         */

        Gdx.input.setInputProcessor(new StatisticsInputHandler(game, this));
    }

    @Override
    public void onHide() {

    }

    @Override
    public void onRender(float delta) {
        // effects.begin here is matched by effects.end at the bottom of the method. Every draw in
        // between relies on that pairing.
        game.beginFrame();

        effects.begin();

        /*
         *	Draw background
         */

        effects.beginBackground();
        // Background, StatsPanel, ProgressHud and TabBar are all drawn or updated inside the
        // background block, before the overlay begins, so the overlay text and buttons appear on
        // top of them.
        effects.drawRegionScaled(assets.getBackground(), 0, 0, game.getBackgroundScale());
        StatsPanel.render(delta);
        ProgressHud.render(delta);
        TabBar.update(delta);
        effects.endBackground();

        effects.beginOverlay();

        //top image
        effects.drawRegionClipX(assets.getRegion("divLine"), score + 5, topY + 10, 0, titleOffset);
        // Draws the right-hand end of the divider, from width - titleOffset to the full width, so
        // together with the left piece it leaves a centered gap.
        effects.drawRegionClipX(assets.getRegion("divLine"), score + 5, topY + 10, assets.getRegion("divLine").getRegionWidth() - titleOffset, assets.getRegion("divLine").getRegionWidth());

        //color
        effects.setFontColor("black", assets.getTitleFont());
        // Centers the title across the same span as the divider, score + 5 for the divider's
        // width, so the text falls into the gap.
        effects.drawTextCentered(assets.getTitleFont(), labelStatistic, score + 5, topY, assets.getRegion("divLine").getRegionWidth());

        //color
        effects.setFontColor("grayBlack", assets.getTitleFont());

        effects.drawRegion(rankIcons[ Randomizer.getRank() ], score + 30, 210);
        effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_game_all") + " " + GameStats2.getCounter(), score + 170, 210);
        // A minimum of -1 means no value has been recorded yet, so a dash is shown in place of a
        // number.
        if (GameStats2.getMinValue() == -1)
            effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_min_day") + " -", score + 170, 240);
        else
            effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_min_day") + " " + GameStats2.getMinValue(), score + 170, 240);
        // The zero check avoids 0/0 when there are no jobs. The percentage is actionTotal out of
        // actionTotal plus eventTotal, for example 30 of 120 gives 25%.
        if (GameStats2.actionTotal == 0)
            effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_student_job_all") + " " + GameStats2.actionTotal + " (" + 0 + "%)", score + 170, 280);
        else
            effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_student_job_all") + " " + GameStats2.actionTotal + " (" + (int) (((float) GameStats2.actionTotal / (GameStats2.actionTotal + GameStats2.eventTotal)) * 100) + "%)", score + 170, 280);
        // The event share is 100 minus the truncated action share, so the two always add up to
        // 100. For example, 1 action and 2 events give 33% and 67%.
        if (GameStats2.eventTotal == 0)
            effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_hacker_job_all") + " " + GameStats2.eventTotal + " (" + 0 + "%)", score + 170, 310);
        else
            effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_hacker_job_all") + " " + GameStats2.eventTotal + " (" + (100 - (int) (((float) GameStats2.actionTotal / (GameStats2.actionTotal + GameStats2.eventTotal)) * 100)) + "%)", score + 170, 310);
        // The rows below have no icon beside them, so they start at score + 30 rather than score +
        // 170.
        effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_count_day") + " " + GameStats2.tickCount, score + 30, 350);
        effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_money_all") + " " + GameStats2.elapsedCounter, score + 30, 380);
        effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_bitcoin_all") + " " + Threads.formatAmount(GameStats2.frameTime), score + 30, 410);
        effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_botnet_all") + " " + GameStats2.scoreTotal, score + 30, 440);

        // Second section divider at y 490, with its title 5 px above it, at 485.
        effects.drawRegionClipX(assets.getRegion("divLine"), score + 5, 490, 0, currentTitleOffset);
        effects.drawRegionClipX(assets.getRegion("divLine"), score + 5, 490, assets.getRegion("divLine").getRegionWidth() - currentTitleOffset, assets.getRegion("divLine").getRegionWidth());

        //color
        effects.setFontColor("black", assets.getTitleFont());
        effects.drawTextCentered(assets.getTitleFont(), labelStatisticCurrent, score + 5, 485, assets.getRegion("divLine").getRegionWidth());

        //color
        effects.setFontColor("grayBlack", assets.getTitleFont());

        // Each of the nine rank steps is worth 100/9 %, and the progress within the current step
        // is added on top, clamped at 0 by Math.max. For example, rank 3, rating 150, previous
        // threshold 100 and next threshold 200 give 33.3 + 5 = 38%. Rank 9 shows 100% without
        // touching the thresholds.
        if (Randomizer.getRank() != 9)
            effects.drawText(assets.getTextFont(), state.getStrings().get("progress") + " " + (int) (Randomizer.getRank() * 100f / 9f + Math.max(0, (int) ((RatingChecker.getRating() - Randomizer.getThreshold(Randomizer.getRank() - 1)) * 100f / 9f / (Randomizer.getNextThreshold() - Randomizer.getThreshold(Randomizer.getRank() - 1))))) + "%", score + 30, 530);
        else
            effects.drawText(assets.getTextFont(), state.getStrings().get("progress") + " " + "100%", score + 30, 530);
        // Same share calculation as the lifetime rows, but using the current-rank counts.
        if (GameStats2.actionCount == 0)
            effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_student_job") + " " + GameStats2.actionCount + " (" + 0 + "%)", score + 30, 560);
        else
            effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_student_job") + " " + GameStats2.actionCount + " (" + (int) (((float) GameStats2.actionCount / (GameStats2.actionCount + GameStats2.eventCount)) * 100) + "%)", score + 30, 560);
        if (GameStats2.eventCount == 0)
            effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_hacker_job") + " " + GameStats2.eventCount + " (" + 0 + "%)", score + 30, 590);
        else
            effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_hacker_job") + " " + GameStats2.eventCount + " (" + (100 - (int) (((float) GameStats2.actionCount / (GameStats2.actionCount + GameStats2.eventCount)) * 100)) + "%)", score + 30, 590);
        // Current-rank money, bitcoin and botnet values. The bitcoin amount is formatted through
        // Threads.formatAmount, like the lifetime row.
        effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_money") + " " + GameStats2.elapsedMs, score + 30, 625);
        effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_bitcoin") + " " + Threads.formatAmount(GameStats2.elapsedTotal), score + 30, 655);
        effects.drawText(assets.getTextFont(), state.getStrings().get("statistic_botnet") + " " + GameStats2.scoreDelta, score + 30, 685);

        // Quick access panel
        effects.drawRegionClipX(assets.getRegion("divLine"), score + 5, 735, 0, fastAccessOffset);
        effects.drawRegionClipX(assets.getRegion("divLine"), score + 5, 735, assets.getRegion("divLine").getRegionWidth() - fastAccessOffset, assets.getRegion("divLine").getRegionWidth());

        //color
        effects.setFontColor("black", assets.getTitleFont());
        effects.drawTextCentered(assets.getTitleFont(), labelFastAccess, score + 5, 730, assets.getRegion("divLine").getRegionWidth());

        //color
        effects.setFontColor("grayBlack", assets.getTitleFont());

        // Until at least one game has been counted, non-dev builds show only the lock text. It is
        // centered over the whole viewport width from x 0, not over the divider.
        if (GameStats2.getCounter() == 0 && !game.isDev()) {
            effects.drawTextCentered(assets.getTitleFont(), fastAccessLock, 0, 820, game.getViewportWidth());
        } else {
            // A pick button and its name are drawn only when a pick exists. The name is fitted
            // inside the button's bounds.
            if (Selection.attackIndex != -1) {
                effects.drawComponent(leftButton);

                effects.drawTextInRect(assets.getTitleFont(), attackNames[ Selection.attackIndex ], leftButton.getX(), leftButton.getY(), leftButton.getWidth(), leftButton.getHeight());
                HackerConsole.instance.reset();
            }

            if (Selection.defenseIndex != -1) {
                effects.drawComponent(rightButton);

                effects.drawTextInRect(assets.getTitleFont(), defenseNames[ Selection.defenseIndex ], rightButton.getX(), rightButton.getY(), rightButton.getWidth(), rightButton.getHeight());
                HackerConsole.instance.reset();
            }

            /*
             *	left green
             */

            effects.drawComponent(greenLeftButton);

            // With a pick, the green button reads "change". Without one, the empty pick button is
            // drawn with pushAlpha applied. resetColor is called before the "select" label, so the
            // alpha change applies only to that button.
            if (Selection.attackIndex != -1)
                effects.drawTextInRect(assets.getTextFont(), changeLabel, greenLeftButton.getX(), greenLeftButton.getY(), greenLeftButton.getWidth(), greenLeftButton.getHeight());
            else {
                effects.pushAlpha();

                effects.drawComponent(leftButton);

                effects.resetColor();

                effects.drawTextInRect(assets.getTextFont(), selectLabel, greenLeftButton.getX(), greenLeftButton.getY(), greenLeftButton.getWidth(), greenLeftButton.getHeight());
            }

            /*
             *	right green
             */

            effects.drawComponent(greenRightButton);

            // Mirrors the left side, using the defense pick and the right-hand buttons.
            if (Selection.defenseIndex != -1)
                effects.drawTextInRect(assets.getTextFont(), changeLabel, greenRightButton.getX(), greenRightButton.getY(), greenRightButton.getWidth(), greenRightButton.getHeight());
            else {
                effects.pushAlpha();

                effects.drawComponent(rightButton);

                effects.resetColor();

                effects.drawTextInRect(assets.getTextFont(), selectLabel, greenRightButton.getX(), greenRightButton.getY(), greenRightButton.getWidth(), greenRightButton.getHeight());
            }
        }

        // An unclipped, full divider at y 930 closes the fast-access panel.
        effects.drawRegion(assets.getRegion("divLine"), score + 5, 930);

        /*
         * pumpkin
         */
        if (GameSettings.saveLoaded) {
            // Guarded by the same flag that decided whether the button was created.
            effects.drawComponentState(pumpkinButton, firstFrame);
        }

        // Closes the effects.begin from the start of the frame.
        effects.end();

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResize(int width, int height) {

    }

}
