/*
 * Shows the startup upgrade screen: a start button that opens a GameScreen, four upgrade sections
 * and a rewarded-advert row. The constructor places the buttons once, and onRender redraws every
 * part each frame from StartupBonus, so it shows the values current at that frame. Each section
 * follows one pattern: a blue title with level plus one, a description, and the current bonus.
 * Unless the level is 4, it also shows the next bonus and a priced upgrade button.
 */
package unnamed;

public class StartupScreen extends BaseScreen2 {

    private final StartButton startButton;

    public StartupScreen(final GameApp game) {
        super(game, 0);

        // A template whose settings are passed to each row button's constructor; each row then
        // sets only its own Y.
        Button offer = new Button(game.getScaleY());
        // The rows stand at the viewport's right edge, less the margin, a 5 px gap and one button
        // texture width.
        offer.setX( game.getViewportWidth() - margin - 5 - assets.getRegion("button").getRegionWidth() );
        offer.setTextures(assets.getRegion("button"), assets.getRegion("buttonDown"));
        offer.setFont(assets.getFont32t());
        offerRow200 = new Button(offer);
        offerRow200.setY(200);
        offerRow450 = new Button(offer);
        offerRow450.setY(450);
        offerRow700 = new Button(offer);
        offerRow700.setY(700);
        offerRow950 = new Button(offer);
        offerRow950.setY(950);

        Button adv = new Button(game.getScaleY());
        // Y is the screen height less the available-advert texture height and 15 px: a 100 px
        // texture on a 1280 px screen gives 1165.
        adv.setPosition(margin + 5, game.getHeight()
                                    - assets.getRegion("advertAvailable").getRegionHeight() -15 );
        adv.setTextures(assets.getRegion("advertUnavailable"), assets.getRegion("advertAvailable"));
        advertRow = adv;


        int offset = (assets.getRegion("divLine").getRegionWidth()
                - (startupLabel.length() + 2) * 16) / 2;
        // Clicking the start button replaces this screen with a new GameScreen; the lambda returns
        // null as the callback's result.
        startButton = new StartButton(
                assets, game.getNotifications(), startupLabel,
                true, () -> { game.setScreen(new GameScreen(game), null); return null; }
        );

        // The listener places the start button at (margin, 0), the same spot where onRender draws
        // it, and the listener is added to the shared UiRoot stage.
        StartupTableListener listener = new StartupTableListener(
                new ScreenTable(game, this), game.getScaleY());
        listener.add(startButton, margin, 0);
        UiRoot.stage.add(listener);
    }

    @Override
    public void onRender(float delta) {
        //background
        effects.drawRegionScaled(assets.getBackground(), 0, 0, game.getScaleX());

        //buttons
        effects.drawShape(startButton, margin, 0, delta);

        // The title passes level plus one, so level 0 reads as 1.
        effects.setFontColor("blue",assets.getFont32t());
        effects.drawTextCentered(assets.getFont32t(), game.getLocalization().
                        formatStartupMonetizationTitle(StartupBonus.getMonetizationLevel() + 1),
                margin + 5, 130, game.getLayoutWidth()/2 - 15);

        // Font 32 switches to grayBlack right after the blue title, so the price text later drawn
        // with it on the upgrade button is not blue. Font 25 becomes black for the description and
        // bonus lines.
        effects.setFontColor("grayBlack",assets.getFont32t());
        effects.setFontColor("black",assets.getFont25t());
        effects.drawTextCentered(assets.getFont25t(),
                game.getLocalization().getStartupMonetizationDescription(),
                margin + 5, 180 ,game.getLayoutWidth()/2 - 15 );
        // The current bonus sits in the right half at the title's Y, and the next bonus sits 30 px
        // lower.
        effects.drawText(assets.getFont25t(), game.getLocalization().
                formatStartupCurrentBonus(StartupBonus.getMonetizationBonus()),
                game.getViewportWidth()/2 + 10,
                130);
        // At level 4 the next-bonus line, upgrade button, price and coin icon are all skipped.
        if(StartupBonus.getMonetizationLevel() != 4) {
            effects.drawText(assets.getFont25t(), game.getLocalization().
                            formatStartupNextBonus(StartupBonus
                                    .getMonetizationNextBonus(StartupBonus.getMonetizationLevel() + 1)), game.getViewportWidth()/2 + 10,
                    160);


            effects.drawComponent(offerRow200);
            // The price is 10 × (level + 1), so level 2 shows 30. The text rectangle is 50 px
            // narrower than the button, which keeps text out of its last 50 px; the coin icon is
            // drawn at button X+285, Y+19.
            effects.drawTextInRect(assets.getFont32t(),
                    game.getLocalization().formatStartupUpgradePrice(10 * (StartupBonus.getMonetizationLevel() + 1)),
                    offerRow200.getX(), offerRow200.getY(),
                    offerRow200.getWidth() - 50, offerRow200.getHeight());
            effects.drawRegion(assets.getRegion("goldBitcoinIcon"),
                               offerRow200.getX() + 285,
                               offerRow200.getY() + 19);
        }

        // The security, source-code and sponsorship sections repeat this layout shifted down by
        // 250, 500 and 750 px.
        effects.setFontColor("blue",assets.getFont32t());
        effects.drawTextCentered(assets.getFont32t(), game.getLocalization().
                        formatStartupSecurityTitle(StartupBonus.getSecurityLevel() + 1),
                margin + 5, 380,game.getLayoutWidth()/2 - 15);
        effects.setFontColor("grayBlack",assets.getFont32t());
        effects.setFontColor("black",assets.getFont25t());
        effects.drawTextCentered(assets.getFont25t(),
                game.getLocalization().getStartupSecurityDescription(), margin + 5,
                430 ,game.getLayoutWidth()/2 - 15 );
        effects.drawText(assets.getFont25t(), game.getLocalization()
                        .formatStartupCurrentBonus(StartupBonus.getSecurityBonus()),
                game.getViewportWidth()/2 + 10, 380);
        if(StartupBonus.getSecurityLevel() != 4) {
            effects.drawText(assets.getFont25t(), game.getLocalization().
                            formatStartupNextBonus(StartupBonus.
                                    getSecurityNextBonus(StartupBonus.getSecurityLevel() + 1)),
                    game.getViewportWidth() / 2 + 10,
                    410);

            effects.drawComponent(offerRow450);
            effects.drawTextInRect(assets.getFont32t(),
                    game.getLocalization().formatStartupUpgradePrice(10 * (StartupBonus.getSecurityLevel() + 1)),
                    offerRow450.getX(), offerRow450.getY(),
                    offerRow450.getWidth() -50, offerRow450.getHeight());
            effects.drawRegion(assets.getRegion("goldBitcoinIcon"), offerRow450.getX() + 285,
                    offerRow450.getY() + 19);

        }


        effects.setFontColor("blue",assets.getFont32t());
        effects.drawTextCentered(assets.getFont32t(), game.getLocalization().
                        formatStartupSourceCodeTitle(StartupBonus.getSourceCodeLevel() + 1),
                margin + 5,630,
                game.getLayoutWidth()/2 - 15);
        effects.setFontColor("grayBlack",assets.getFont32t());

        effects.setFontColor("black",assets.getFont25t());
        effects.drawTextCentered(assets.getFont25t(),
                game.getLocalization().getStartupSourceCodeDescription(),
                margin + 5, 680 ,
                game.getLayoutWidth()/2 - 15 );
        effects.drawText(assets.getFont25t(), game.getLocalization()
                        .formatStartupCurrentBonus(StartupBonus.getSourceCodeBonus()),
                game.getViewportWidth()/2 + 10, 630);

        if(StartupBonus.getSourceCodeLevel() != 4) {
            effects.drawText(assets.getFont25t(), game.getLocalization().
                            formatStartupNextBonus(StartupBonus.getSourceCodeNextBonus(StartupBonus.getSourceCodeLevel() + 1)),
                    game.getViewportWidth() / 2 + 10,
                    660);

            effects.drawComponent(offerRow700);
            effects.drawTextInRect(assets.getFont32t(),
                    game.getLocalization().formatStartupUpgradePrice(10 * (StartupBonus.getSourceCodeLevel() + 1)),
                    offerRow700.getX(), offerRow700.getY(),
                    offerRow700.getWidth() -50, offerRow700.getHeight());
            effects.drawRegion(assets.getRegion("goldBitcoinIcon"), offerRow700.getX() + 285,
                               offerRow700.getY() + 19);
        }

        effects.setFontColor("blue",assets.getFont32t());
        effects.drawTextCentered(assets.getFont32t(), game.getLocalization().
                        formatStartupSponsorshipTitle(StartupBonus.getSponsorshipLevel() + 1),
                margin + 5,880,game.getLayoutWidth()/2 - 15);
        effects.setFontColor("grayBlack",assets.getFont32t());

        effects.setFontColor("black",assets.getFont25t());
        effects.drawTextCentered(assets.getFont25t(),
                game.getLocalization().getStartupSponsorshipDescription(),
                margin + 5, 930 ,game.getLayoutWidth()/2 - 15 );
        // Only the sponsorship section negates its current and next bonus before formatting.
        effects.drawText(assets.getFont25t(), game.getLocalization().
                formatStartupCurrentBonus(-StartupBonus.getSponsorshipBonus()),
                game.getViewportWidth()/2 + 10,
                880);

        if(StartupBonus.getSponsorshipLevel() != 4) {
            effects.drawText(assets.getFont25t(), game.getLocalization()
                    .formatStartupNextBonus(-StartupBonus.getSponsorshipNextBonus(StartupBonus.getSponsorshipLevel() + 1)),
                    game.getViewportWidth()/2 + 10,
                    910);

            effects.drawComponent(offerRow950);
            effects.drawTextInRect(assets.getFont32t(),
                    game.getLocalization().formatStartupUpgradePrice(10 * (StartupBonus.getSponsorshipLevel() + 1)),
                    offerRow950.getX(), offerRow950.getY(),
                    offerRow950.getWidth() -50, offerRow950.getHeight());
            effects.drawRegion(assets.getRegion("goldBitcoinIcon"), offerRow950.getX() + 285,
                               offerRow950.getY() + 19);

        }

        // The advert prompt wraps within 570 px, starting at margin+150 and 115 px less than the
        // screen height.
        effects.drawWrappedText(assets.getFont25t(),
                game.getLocalization().getWatchAd(),
                margin + 150, game.getHeight() - 115, 570 );

        // The advert row is drawn with isAvail true only when the main rewarded advert's load
        // state is LOADED; any other state passes false.
        boolean isAvail = game.getInputRouter().getMainRewarded().getLoadState().getValue() == AdsManager.LoadState.LOADED;
        effects.drawComponentState(advertRow, isAvail);
        effects.drawRegion(assets.getBitcoinIcon(), advertRow.getX() + 85, advertRow.getY() - 15);

    }

    /**
     * Field initializers run after super(game, 0) returns and before the constructor body. So
     * startupLabel and margin are already set when the constructor uses them, and margin copies
     * score as the base constructor left it.
     */
    String startupLabel = Texts.getInstance().get("label_startup");
    /** Left edge of the content: the camera offset that centres the 720-wide layout. */
    final int margin = score;
    /**
     * Upgrade buttons named by their Y; each sits 70 px below its section title (titles at 130,
     * 380, 630 and 880).
     */
    Button offerRow200;
    Button offerRow450;
    Button offerRow700;
    Button offerRow950;
    Button advertRow;
}
