/*
 * Builds and drives the main menu screen: the constructor lays out every button once, and onRender
 * draws them each frame. onRender also advances two timed effects. One is the hacker and student
 * icon wipe, held in hackerPhase, animTimer and flipped. The other is a seasonal web and spider,
 * held in webDelay, webFade, iconDelay and webProgress. After drawing, updateCooldown may open one
 * pending window. That call and the animation both pause while the overlay from getOverlay()
 * reports hasRange(). Seasonal parts are tied to GameSettings.saveLoaded in both the constructor
 * and onRender, so the flag must stay the same between them.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

import java.util.Random;

public class GameScreen extends BaseScreen2 {
    private LoadTask loadTask;
    /**
     * Wipe position in seconds, clamped to 0..2. The revealed fraction of each icon is phase²/4,
     * so 1 gives a quarter and 2 gives the full width.
     */
    private float hackerPhase = 0;
    /**
     * Seconds spent holding at phase 2. Reaching 2 restarts the wipe and toggles flipped.
     */
    private float animTimer = 0;
    private boolean flipped = false;
    /**
     * webDelay counts down before webFade grows. Both fades are clamped to 0..5 and divided by 5
     * when drawn.
     */
    private float webFade = 0, webDelay = 2, webProgress = 0;
    /**
     * Seconds before webProgress starts growing, independent of webDelay.
     */
    private float iconDelay = 1;
    private float cooldown = 0;
    private float iconX = 0;
    boolean pumpkinVisible = true;
    Button playButton, secondaryButton, hackButton, shopButton, aboutButton, leaderboardButton, achieveButton, questsButton, pumpkinButton, soundIcon, coinIcon, hackCounter, musicIcon, studentButton, webButtonIcon, adverButton;
    MainMenuClickHandler inputHandler;
    private int webOffset;

    private String titleText;
    private String subtitleText;
    private String footerText;

    @Override
    public void onShow() {
        // A phase of 1.42 gives 1.42²/4 ≈ 0.50, so the wipe resumes about half way across.
        if (this.game.getOverlay().hasRange()) {
            this.hackerPhase = 1.42f;
        }
        if (this.game.getConfig().shouldPreloadAds()) {
            this.game.getInputRouter().getMainRewarded().load();
        }
    }

    /**
     * Hides the web overlay again, and it waits 4 s instead of the initial 2 s before fading back
     * in.
     */
    void resetWebState() {
        this.webDelay = 4.0f;
        this.webFade = 0.0f;
    }

    public GameScreen(GameApp game) {
        super(game, 0);
        // play1 is only a template: each main button is copied from it, so they all share its
        // centred x, regions and font.
        Button play1 = new Button(game.getScaleY());
        play1.setX((game.getViewportWidth() - Assets.getRegion("button").getRegionWidth()) / 2);
        play1.setRegions(Assets.getRegion("button"), Assets.getRegion("buttonDown"));
        play1.setFont(Assets.getButtonFont());
        int playY, playSecondaryY;
        // Swaps the first two rows. With isSecondaryFirst, the secondary button takes 450 and play
        // moves to 570. The rows continue in 120 px steps to 930.
        if(game.getConfig().isSecondaryFirst()){
            playY = 570;
            playSecondaryY = 450;
        }else{
            playY = 450;
            playSecondaryY = 570;
        }
        playButton = new Button(play1);
        playButton.setY(playY);
        playButton.setText(game.getLocalization().getLabelStoryMode());

        secondaryButton = new Button(play1);
        secondaryButton.setY(playSecondaryY);
        secondaryButton.setText(game.getLocalization().getLabelVirusMode());

        hackButton = new Button(play1);
        hackButton.setY(690);
        hackButton.setText(game.getLocalization().getLabelMenuStartup());

        shopButton = new Button(play1);
        shopButton.setY(810);
        shopButton.setText(game.getLocalization().getLabelMenuBitcoinFarm());

        aboutButton = new Button(play1);
        aboutButton.setY(930);
        aboutButton.setText(game.getLocalization().getLabelHackerGroup());

        Button left1 = new Button(game.getScaleY());
        // The right column's x is measured back from getScreenWidth() by score, a 20 px margin
        // and the leaderboard region's c().
        int toBottom = game.getScreenWidth() - score - 20 - Assets.getRegion("leaderboard").getRegionWidth();
        left1.setX(toBottom);

        // Right-column buttons copy left1's x and are spaced 150 px apart, from 450 to 900.
        leaderboardButton = new Button(left1);
        leaderboardButton.setY(450);
        leaderboardButton.setRegions(Assets.getRegion("leaderboardInactive"), Assets.getRegion("leaderboard"));

        achieveButton = new Button(left1);
        achieveButton.setY(600);
        achieveButton.setRegions(Assets.getRegion("achieveInactive"), Assets.getRegion("achieve"));

        questsButton = new Button(left1);
        questsButton.setY(750);
        questsButton.setRegion(Assets.getRegion("quests"));

        // pumpkinButton is created only here. onRender draws it under the same flag, so it stays
        // null unless saveLoaded was true at construction.
        if(GameSettings.saveLoaded) {
            pumpkinButton = new Button(left1);
            // Ends exactly at the leaderboard button's y, so the two share an edge.
            pumpkinButton.setY(leaderboardButton.getY() - Assets.getRegion("pumpkinOn").getRegionHeight());
            pumpkinButton.setRegions(Assets.getRegion("pumpkinOn"), Assets.getRegion("pumpkinOff"));
        }

        soundIcon = new Button(game.getScaleY());
        soundIcon.setPosition(30, 35);
        soundIcon.setRegion(Assets.getSoundIcon());

        // The coin icon shifts from 65 to 115 when isVkSupported, leaving room for soundIcon at x
        // 30. onRender draws soundIcon only in that case.
        int coinOffset = game.getSettings().getLanguage().isVkSupported() ? 115 : 65;
        coinIcon = new Button(game.getScaleY());
        coinIcon.setPosition(coinOffset, 35);
        coinIcon.setRegion(Assets.getCoinIcon());

        //Right buttons
        hackCounter = new Button(left1);
        hackCounter.setY(900);
        hackCounter.setRegion(Assets.getHackCounterIcon());
        hackCounter.setLabel(game.getLocalization().getLabelCredits(), Assets.getSmallFont());

        // The music icon's region is chosen once from config when the screen is built.
        com.badlogic.gdx.graphics.g2d.TextureRegion musicBtn;
        if(game.getConfig().isMusicOn()){
            musicBtn = Assets.getMusicOnIcon();
        }else{
            musicBtn = Assets.getMusicOffIcon();
        }

        musicIcon = new Button(left1);
        musicIcon.setX(this.score + game.getDesignWidth() - 185);
        musicIcon.setY(65);
        musicIcon.setRegion(musicBtn);

        //Left buttons
        Button left2 = new Button(game.getScaleY());
        left2.setX(this.score + 20);

        studentButton = new Button(left2);
        studentButton.setY(450);
        studentButton.setRegion(Assets.getStudentIcon());

        webButtonIcon = new Button(left2);
        webButtonIcon.setY(600);
        webButtonIcon.setRegion(Assets.getWebIcon());

        adverButton = new Button(left2);
        adverButton.setY(750);
        adverButton.setRegions(Assets.getRegion("advertUnavailable"), Assets.getRegion("advertAvailable"));

        inputHandler = new MainMenuClickHandler(game, this);

        // nextInt(50) yields 0..49, so the web's x offset is 30..79.
        webOffset = new Random().nextInt(50) + 30;
        // Centres the hacker icon in the viewport. The student icon is drawn at the same x, so the
        // two overlap.
        iconX = (game.getViewportWidth() - Assets.getRegion("iconHacker").getRegionWidth())/2.0f;

        this.titleText = game.getLocalization().formatVersion(game.getSaveKey());
        this.subtitleText = game.getLocalization().getCompanyName();
        this.footerText = game.getLocalization().getAuthors();

        // The version text can be wrapped twice: the new-year format is applied to the already
        // Halloween-formatted text.
        if(GameSettings.saveLoaded) titleText = game.getLocalization().formatHalloweenVersion(titleText);
        if(GameSettings.paused) titleText = game.getLocalization().formatNewYearVersion(titleText);

        // Registered last, after the handler and every button field have been assigned.
        Gdx.input.setInputProcessor(inputHandler);
    }

    /**
     * Opens at most one window per call. Checks run in priority order: new stats, then the primary
     * store, then the secondary store.
     */
    private void updateCooldown(float delta) {
        // While a window is open, the cooldown stays at 0.5. After the window closes, the next one
        // waits half a second of frames.
        if (this.game.hasPendingScreen()) {
            this.cooldown = 0.5f;
            return;
        }
        float next = Math.max(0.0f, this.cooldown - delta);
        this.cooldown = next;
        // Any remaining time, e.g. 0.5 − 0.3 = 0.2, ends the call. Only an exact 0 lets the checks
        // below run.
        if (next != 0.0f) {
            return;
        }
        if (this.game.getProgress().hasNewStats()) {
            GameApp game = this.game;
            GameScreen screen = this;
            game.setPendingScreen(new StatsWindow(game), screen.inputHandler);
            // Each flag is cleared right after its window opens, so it is not opened again on the
            // next frame.
            this.game.getProgress().setNewStats(false);
            return;
        }
        if(this.game.getPrimaryStore().isPending()){
            // The alert view is logged before the primary alert window opens.
            GameStatisticsHolder.gameStatistics.getExternalLinks().viewAlert();

            GameApp game = this.game;
            this.game.setPendingScreen(new WidgetWindow(game, game.getPrimaryStore()), this.inputHandler);
            this.game.getPrimaryStore().setPending(false);
            return;
        }

        if(this.game.getSecondaryStore().isPending()){
            this.game.setPendingScreen(new WidgetWindow(this.game, this.game.getSecondaryStore()), this.inputHandler);
            this.game.getSecondaryStore().setPending(false);
        }
    }

    private void updateAnimation(float delta) {
        // Advances the wipe until phase 2. Then animTimer counts 2 s before both reset and the
        // direction flips, giving a 4 s cycle per direction.
        float next = this.hackerPhase + delta;
        this.hackerPhase = next;
        if (next >= 2.0f) {
            this.hackerPhase = 2.0f;
            this.animTimer += delta;
        }
        if (this.animTimer >= 2.0f) {
            this.animTimer = 0.0f;
            this.hackerPhase = 0.0f;
            this.flipped = !this.flipped;
        }

        // Each fade waits out its own delay and then grows by delta up to 5, i.e. five seconds to
        // full.
        if(GameSettings.saveLoaded) {
            if (this.webDelay > 0) this.webDelay -= delta;
            else {
                this.webFade = Math.min(5, this.webFade + delta);
            }
            if (this.iconDelay > 0) this.iconDelay -= delta;
            else {
                this.webProgress = Math.min(5, this.webProgress + delta);
            }
        }

    }

    @Override
    public void onRender(float delta) {
        this.loadTask = this.game.getOverlay();
        // While the overlay has a range, the animation and the window queue are frozen, but
        // drawing still happens.
        if (!this.loadTask.hasRange()) {
            updateAnimation(delta);
        }
        this.effects.updateVisibility();
        this.effects.clearTransforms();
        // The background is drawn first, so everything after it is layered on top.
        this.effects.drawRegionScaled(Assets.getBackground(), 0.0f, 0.0f, this.game.getScaleX());


        if(this.loadTask.getStartIndex() == 1){
            this.effects.show();
            this.effects.enableAll();
        }

        this.effects.drawRegion(Assets.getRegion("goldBitcoinBar"), (float) (this.game.getScreenWidth() - Assets.getRegion("goldBitcoinBar").getRegionWidth() - 5 - score), (float) 5);
        this.effects.drawText(Assets.getScoreFont(), ScoreKeeper.getScore() + "", score + 545, 20);


        this.effects.show();
        this.effects.enableAll();

        if(GameSettings.saveLoaded) {
            // The web's visible height follows sqrt(1 − (1 − p/5)²), an ease-out curve. For p =
            // 2.5 it is sqrt(0.75) ≈ 0.87 of full height. The spider below uses the same value
            // minus 20, so it sits at the web's end.
            this.effects.drawRegionClipY(Assets.getRegion("webLong"), webOffset + score, -20, 0, (int) (Assets.getRegion("webLong").getRegionHeight()*Math.sqrt(1 - (1 - webProgress/5f)*(1 - webProgress/5f))));
            this.effects.drawRegion(Assets.getRegion("spider"), webOffset + score - Assets.getRegion("spider").getRegionWidth()/2f, (int) (Assets.getRegion("webLong").getRegionHeight()*Math.sqrt(1 - (1 - webProgress/5f)*(1 - webProgress/5f)) - 20));
        }

        // Scale is cleared so the icons and beta badge use unscaled coordinates. enableScale
        // restores it for the buttons.
        this.effects.clearScale();
        // Unflipped, the hacker is clipped from x = phase²/4·width to the full width, and the
        // student fills 0 to that same point. Flipped uses width minus that point, reversing the
        // wipe.
        if (!this.flipped) {
            this.effects.drawRegionClipX(Assets.getRegion("iconHacker"), (float) this.iconX, (float) 130, (int) (((this.hackerPhase * this.hackerPhase) / 4) * Assets.getRegion("iconHacker").getRegionWidth()), Assets.getRegion("iconHacker").getRegionWidth());
            this.effects.drawRegionClipX(Assets.getRegion("iconStudent"), (float) this.iconX, (float) 130, 0, (int) (((this.hackerPhase * this.hackerPhase) / 4) * Assets.getRegion("iconStudent").getRegionWidth()));
        } else {
            this.effects.drawRegionClipX(Assets.getRegion("iconHacker"), (float) this.iconX, (float) 130, (int) (Assets.getRegion("iconHacker").getRegionWidth() - ((this.hackerPhase * this.hackerPhase) / 4) * Assets.getRegion("iconHacker").getRegionWidth()), Assets.getRegion("iconHacker").getRegionWidth());
            this.effects.drawRegionClipX(Assets.getRegion("iconStudent"), (float) this.iconX, (float) 130, 0, (int) (Assets.getRegion("iconStudent").getRegionWidth() - ((this.hackerPhase * this.hackerPhase) / 4) * Assets.getRegion("iconStudent").getRegionWidth()));
        }

        if (game.isBeta()){
            this.effects.drawRegion(Assets.getBetaBadge(), this.iconX + 10, (float) 330);
        }

        this.effects.enableScale();
        this.effects.drawComponentState(this.playButton, this.playButton.isPressed());
        // The NEW badge sits 15 px past the secondary button's right edge and 15 px below its y.
        if(this.secondaryButton != null){
            this.effects.drawComponent(this.secondaryButton);
            this.effects.drawRegion(Assets.getNewBadge(), this.secondaryButton.getX() + this.secondaryButton.getWidth() - Assets.getNewBadge().getRegionWidth() + 15, this.secondaryButton.getY() - 15);
        }
        this.effects.drawComponent(this.hackButton);
        this.effects.drawComponent(this.shopButton);
        this.effects.drawComponent(this.aboutButton);

        // A dot marks the about button while statistics report any pending items.
        if(game.getStatistics().getPendingCount() != 0) {
            this.effects.drawRegion(Assets.getRegion("notificationDot"), this.aboutButton.getX() + this.aboutButton.getWidth() - 15, this.aboutButton.getY() - 5);
        }

        // Leaderboard
        this.effects.drawComponentState(this.leaderboardButton, this.game.getPlatform().isActive());

        // Achievements
        this.effects.drawComponentState(this.achieveButton, this.game.getPlatform().isActive());

        if(GameSettings.saveLoaded) {
            this.effects.drawComponentState(this.pumpkinButton, pumpkinVisible);
        }

        if (GameSettings.notification) {
            this.effects.drawRegion(Assets.getRegion("notificationDot"), this.leaderboardButton.getX() + this.leaderboardButton.getWidth() - 15, this.leaderboardButton.getY() - 5);
        }

        this.effects.drawComponent(this.studentButton);
        this.effects.drawComponent(this.webButtonIcon);
        this.effects.drawComponent(this.questsButton);

        if(GameProgress.progressChanged) {
            this.effects.drawRegion(Assets.getRegion("notificationDot"), this.questsButton.getX() + this.questsButton.getWidth() - 15, this.questsButton.getY() - 5);
        }

        // The ad button's state is true only when the rewarded ad's load state is exactly LOADED.
        boolean isAdAvailable = this.game.getInputRouter().getMainRewarded().getLoadState().getValue() == AdsManager.LoadState.LOADED;


        this.effects.drawComponentState(this.adverButton, isAdAvailable);
        this.effects.drawRegion(Assets.getAdBadge(), (float) this.adverButton.getX() + 85, this.adverButton.getY() - 15);

        if(GameSettings.saveLoaded) {
            // The web overlay is drawn over the ad button with alpha webFade/5. resetAlphaScale
            // keeps later drawing opaque.
            if (webFade != 0) {
                this.effects.setAlphaScale(webFade/5f);
                this.effects.drawRegion(Assets.getRegion("webButton"), this.adverButton.getX(), this.adverButton.getY());
                this.effects.resetAlphaScale();
            }
        }

        this.effects.drawText(Assets.getScoreFont(), "+4", this.adverButton.getX() + 20, this.adverButton.getY() + this.adverButton.getHeight() + 18);
        this.effects.drawRegion(Assets.getRegion("goldBitcoinIcon"), (float) this.adverButton.getX() + 55, this.adverButton.getY() + this.adverButton.getHeight() + 5);

        this.effects.setFontColor("gray", Assets.getInfoFont());
        this.effects.drawText(Assets.getInfoFont(), this.subtitleText, 10.0f, game.getHeight() - 35.0f);

        // The title and footer are right-aligned to 10 px inside the viewport, on rows 65 and 35
        // below the top.
        this.effects.drawTextRight(Assets.getInfoFont(), this.titleText, 0.0f, game.getHeight() - 65, game.getViewportWidth() - 10);
        this.effects.drawTextRight(Assets.getInfoFont(), this.footerText, 0.0f, game.getHeight() - 35, game.getViewportWidth() - 10);

        this.effects.drawComponent(this.musicIcon);

        String musicText = game.getLocalization().getLabelSocialMedia();

        this.effects.drawTextCentered(Assets.getInfoFont(), musicText, 5.0f, 5.0f, 200);

        if(this.game.getSettings().getLanguage().isVkSupported()){
            this.effects.drawComponent(this.soundIcon);
        }
        this.effects.drawComponent(this.coinIcon);
        this.effects.setFontColor("grayBlack", Assets.getSmallFont());
        this.effects.drawComponent(hackCounter);

        // Runs after drawing, so a window opened here first appears on the next frame.
        if (!loadTask.hasRange()) {
            updateCooldown(delta);
        }
    }
}
