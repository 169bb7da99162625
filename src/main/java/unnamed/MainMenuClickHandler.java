/*
 * Routes touch and key input on the main menu screen to that screen's buttons. touchDown passes
 * each press position to the buttons. touchUp asks each button whether it was released and acts on
 * the ones that report a hit: it changes screens, toggles the platform connection, starts network
 * session requests, shows ads or opens social links. Several of these actions first call
 * maybeShowAd, which shows the main interstitial only when the config store is enabled. The back
 * key opens an exit-confirmation screen. The other InputProcessor callbacks return false, so those
 * events are not consumed.
 */
package unnamed;
import com.badlogic.gdx.Gdx;
import ru.zennetor.hackersimulator.game.option.Language;

public class MainMenuClickHandler implements com.badlogic.gdx.InputProcessor {
    final GameApp app;
    final GameScreen menu;

    MainMenuClickHandler(GameApp app, GameScreen menu) {
        this.app = app;
        this.menu = menu;
    }

    /**
     * Builds a new main menu screen. It is handed to ShopScreen through kotlin's lazy, so it is
     * only constructed if the shop asks for it.
     */
    private GameScreen createMenu() {
        return new GameScreen(this.app);
    }

    /**
     * Called just before a screen change, so an enabled interstitial appears over the switch. When
     * isEnabled is false nothing is shown and the screen change still happens.
     */
    private void maybeShowAd() {
        final ConfigStore adsHandler = app.getConfig();
        if (adsHandler.isEnabled()) {
            final AdsManager.InterstitialAd handler = app.getInputRouter().getMainInterstitial();
            handler.show();
        }
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Every button receives the down position so it can later judge its own release. The
        // method always returns true, so the press is consumed even when it hits no button.
        menu.playButton.onTouchDown(x, y);
        // secondaryButton may be null; touchUp makes the same null check before using it.
        if (menu.secondaryButton != null) {
            menu.secondaryButton.onTouchDown(x, y);
        }
        menu.hackButton.onTouchDown(x, y);
        menu.shopButton.onTouchDown(x, y);
        menu.aboutButton.onTouchDown(x, y);
        menu.leaderboardButton.onTouchDown(x, y);
        menu.achieveButton.onTouchDown(x, y);
        menu.studentButton.onTouchDown(x, y);
        menu.webButtonIcon.onTouchDown(x, y);
        menu.questsButton.onTouchDown(x, y);
        final Language adsConfig = app.getSettings().getLanguage();
        // soundIcon (VK) reacts only where the language supports VK. touchUp applies the same check, and the two
        // must stay in step.
        if (adsConfig.isVkSupported()) {
            menu.soundIcon.onTouchDown(x, y);
        }

        menu.coinIcon.onTouchDown(x, y);
        menu.hackCounter.onTouchDown(x, y);
        menu.musicIcon.onTouchDown(x, y);
        // This is the only press here whose boolean result is used: when adverButton reports a
        // hit, the screen's web state is reset.
        if (menu.adverButton.onTouchDown(x, y)) {
            menu.resetWebState();
        }

        // The pumpkin button only reacts after the save has loaded; touchUp checks the same static
        // flag.
        if (GameSettings.saveLoaded) {
            menu.pumpkinButton.onTouchDown(x, y);
        }
        return true;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        // The release checks below are independent ifs with no else, so if more than one button
        // reports a hit at the same point, every matching action runs, in this order.
        if (menu.playButton.onTouchUp(x, y)) {
            maybeShowAd();
            final TargetSelectScreen2 screen = new TargetSelectScreen2(this.app,
                    new TargetListBuilder(app.getSettings().getLanguage())
            );
            // The target screen is wrapped in a GameLayerScreen together with a value read back
            // from that screen; the second setScreen argument is null here.
            app.setScreen(new GameLayerScreen(screen, screen.getTargetRequestCode()), null);
        }

        if (menu.secondaryButton != null) // the button may be absent
            if (menu.secondaryButton.onTouchUp(x, y)) {
                maybeShowAd();
                // Perform action if secondaryButtonUp was touched
                final VirusScreen screen = new VirusScreen(this.app);
                app.setScreen(new GameLayerScreen(screen, screen.getPanelWidth()), null);
            }

        if (menu.hackButton.onTouchUp(x, y)) {
            maybeShowAd();
            // perform action if hackbuttonUp was touched.
            app.setScreen(new StartupScreen(app), null);
        }

        if (menu.shopButton.onTouchUp(x, y)) {
            maybeShowAd();
            // Perform action if shopButton was touched.
            app.setScreen(new BitcoinFarmScreen(app), null);
        }

        if (menu.aboutButton.onTouchUp(x, y)) {
            // Without a referral code yet, this shows the no-internet message and sends the referral
            // requests instead of opening the panel. No ad is shown on that path.
            if (this.app.getStatistics().getName().equals("")) {
                // The no-internet message is shown first. The session is then reset, loaded with
                // the two referral requests and executed, in that order.
                this.app.getLoader().showMessage(this.app.getLocalization().getNetworkNoInternet());
                final Session session = this.app.getGameState();
                session.reset();
                session.withGetRefCode();
                session.withGetNumOfRef();
                session.execute();
            } else {
                maybeShowAd();
                app.setScreen(new ReferralPanel(this.app), null);
            }
        }

        // Clears the notification flag and saves before toggling the platform. If the platform is
        // active it is stopped and the app reconnects; otherwise it is started and synced.
        if (menu.leaderboardButton.onTouchUp(x, y)) {
            GameSettings.notification = false;
            GameSettings.saveTotalCount();
            if (app.getPlatform().isActive()) {
                app.getPlatform().stop();
                app.reconnect();
            } else {
                app.getPlatform().start();
                app.sync();
            }
        }

        // Uses the same toggle as the leaderboard button, but the active branch calls reset and
        // disconnect instead. The notification flag is not touched.
        if (menu.achieveButton.onTouchUp(x, y)) {
            if (app.getPlatform().isActive()) {
                app.getPlatform().reset();
                app.disconnect();
            } else {
                app.getPlatform().start();
                app.sync();
            }
        }

        if (menu.studentButton.onTouchUp(x, y)) {
            StudentScreen studentScreen = new StudentScreen(app);
            app.setScreen(new GameLayerScreen(studentScreen, studentScreen.getRenderer()), null);
        }

        if (menu.webButtonIcon.onTouchUp(x, y)) {
            // The session is reset before the date request is added, so requests queued earlier
            // are not sent along with it.
            final Session session = this.app.getGameState();
            session.reset();
            session.withGetDate();
            session.execute();
            app.setPendingScreen(new StatsWindow(this.app), this);
        }

        if (menu.questsButton.onTouchUp(x, y)) {
            final QuestsScreen screen = new QuestsScreen(this.app);
            app.setPendingScreen(screen, this);
        }

        // Shows the rewarded ad with its default reward and does not change the screen.
        if (menu.adverButton.onTouchUp(x, y)) {
            app.getInputRouter().getMainRewarded().showWithDefaultReward();
        }

        final Language adsConfig = app.getSettings().getLanguage();
        // isVkSupported is checked first, so soundIcon's onTouchUp is skipped without VK,
        // matching touchDown.
        if (adsConfig.isVkSupported() && menu.soundIcon.touchUp(x, y)) {
            GameStatisticsHolder.gameStatistics.getExternalLinks().openVk(ExternalLinkAnalytics.SocialSource.MAIN_MENU);
            Gdx.net.openURI(app.getLocalization().getSocialMediaUrl());
        }

        // Records the Telegram link analytics event first, then opens the localized Telegram URL.
        if (menu.coinIcon.onTouchUp(x, y)) {
            GameStatisticsHolder.gameStatistics.getExternalLinks().openTelegram(ExternalLinkAnalytics.SocialSource.MAIN_MENU);
            Gdx.net.openURI(app.getLocalization().getTelegramUrl());
        }

        if (menu.hackCounter.onTouchUp(x, y)) {
            final GratitudeScreen gratitudeScreen = new GratitudeScreen(app);
            app.setScreen(new GameLayerScreen(gratitudeScreen, gratitudeScreen.getScreenId()), null);
        }

        // Records the shop analytics event, then opens ShopScreen with a lazily built menu.
        if (menu.musicIcon.onTouchUp(x, y)) {
            GameStatisticsHolder.gameStatistics.getExternalLinks().openShop(ExternalLinkAnalytics.ShopSource.MAIN_MENU);
            final ShopScreen screen = new ShopScreen(this.app, kotlin.LazyKt.lazy(this::createMenu));
            app.setScreen(new GameLayerScreen(screen, screen.getMargin()), null);
        }

        // Because of the short-circuit &&, pumpkinButton.onTouchUp is not called at all before the
        // save has loaded. Each hit flips pumpkinVisible.
        if (GameSettings.saveLoaded && menu.pumpkinButton.onTouchUp(x, y)) {
            menu.pumpkinVisible = !menu.pumpkinVisible;
        }

        return true;
    }

    @Override
    public boolean keyUp(int keycode) {
        // If Android/Desktop go back button is pressed...
        if (StatusCodes.isTerminalCode(keycode)) {
            // The processor installed right now is read before the switch and passed with the exit
            // screen. The method returns true for every key, matching or not.
            final com.badlogic.gdx.InputProcessor fileInputListener = Gdx.input.getInputProcessor();
            app.setPendingScreen(new ExitConfirmScreen(app), fileInputListener);
        }
        return true;
    }


    /**
     * The remaining callbacks return false and leave their events to other processors.
     */
    @Override
    public boolean keyDown(int keycode) {
        return false;
    }
    
    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int count) {
        return false;
    }
    
    @Override
    public boolean mouseMoved(int x, int y)
    {
        return false;
    }

    @Override
    public boolean scrolled(float originalDistance, float currentDistance) {
        return false;
    }
}
