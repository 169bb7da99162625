/*
 * Builds and draws a market screen with a course upgrade row at the top and two trading sections
 * below it, each with two input boxes plus buy, sell and sell-all buttons. The constructor looks
 * up the labels, creates the four value holders, derives every control position from the design
 * width, the HUD log height and asset region sizes, and then installs a ButtonInputHandler that is
 * given this screen. Each onRender call draws the background and HUD panels, then the divider, the
 * next course offer and both sections, reading the current amounts from the holders. The static
 * threat state and finger cursor move an animated pointer during the course step.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class MarketScreen extends BaseScreen2 {
    /**
     * Static, so each new MarketScreen replaces it for every instance; onRender compares its
     * category against COURSE to decide whether to move the cursor.
     */
    private static ThreatState threatState;

    /**
     * Static like threatState and rebuilt in each constructor from the finger texture and this
     * screen's effects.
     */
    private static FingerCursor cursor;
    /** Left edge of the design area, as the market names it. */
    private final int offsetX;
    /**
     * Reassigned from game.getOverlay() at the start of every onRender, so it reflects the frame
     * being drawn.
     */
    LoadTask playerState;
    /**
     * Baseline of the course row: the HUD log height plus 70, computed once in the constructor.
     * The header, both sections and the top button are all placed relative to it.
     */
    private int topY;
    private int headerY;
    private String courseLabel;
    private String enjoyLabel;
    private String maxEnjoyLabel;
    private String sellLabel;
    private String playerName;
    private String buyLabel;
    String buyBitcoinLabel;
    String sellBitcoinLabel;
    String buyBotnetLabel;
    String sellBotnetLabel;
    BitcoinMarket bitcoinMarket;
    ScaledNumberSetting botnetMarket;
    ValueInputWatcher bitcoinOrders;
    BotnetOrders botnetOrders;
    /**
     * Width of each visible end of the divider line, leaving a centered gap for the course title.
     */
    private int dividerX;
    /**
     * Top of the first trading section, headerY + 130. For a HUD log height of 100 that gives topY
     * 170, headerY 120 and bitcoinY 250.
     */
    private int bitcoinY;
    /**
     * The second section sits 176 below the first (144 plus a 32 gap), so with bitcoinY 250 it
     * starts at 426.
     */
    private int botnetY;
    Button topBuyButton;
    Button bitcoinBox;
    Button bitcoinBuyButton;
    Button bitcoinCountBox;
    Button bitcoinSellButton;
    Button bitcoinSellLongButton;
    Button botnetBox;
    Button botnetBuyButton;
    Button botnetCountBox;
    Button botnetSellButton;
    Button botnetSellLongButton;
    Button nextButton;
    /**
     * The fields from here on are second names for the same objects as the fields above, assigned
     * at the end of the constructor; changing a control or holder through either name changes
     * both.
     */
    Button bitcoinBuyAmountButton;
    Button buyBitcoinButton;
    Button bitcoinSellAmountButton;
    Button sellBitcoinButton;
    Button sellAllBitcoinButton;
    Button cryptoBuyAmountButton;
    Button buyCryptoButton;
    Button cryptoSellAmountButton;
    Button sellCryptoButton;
    Button sellAllCryptoButton;
    BitcoinMarket bitcoinBuyAmount;
    ScaledNumberSetting bitcoinSellAmount;
    ValueInputWatcher cryptoBuyAmount;
    BotnetOrders cryptoSellAmount;
    String bitcoinBuyPrompt;
    String bitcoinSellPrompt;
    String cryptoBuyPrompt;
    String cryptoSellPrompt;

    public MarketScreen(GameApp game2) {
        super(game2, 6);
        // Copied once here, so later changes to score do not move the layout.
        offsetX = score;
        game2.getChatManager().refresh();
        topY = HudLog.getHeight() + 70;
        headerY = topY - 50;
        courseLabel = Texts.getInstance().get("label_course");
        Texts.getInstance().get("label_bitcoin");
        Texts.getInstance().get("label_botnet");
        enjoyLabel = Texts.getInstance().get("enjoy");
        maxEnjoyLabel = Texts.getInstance().get("max_enjoy");
        sellLabel = Texts.getInstance().get("sell");
        // The sell-all text from the localization becomes the label of the long green button.
        playerName = game2.getLocalization().getSellAll();
        buyLabel = Texts.getInstance().get("buy");
        buyBitcoinLabel = Texts.getInstance().get("buy_bitcoin");
        sellBitcoinLabel = Texts.getInstance().get("sell_bitcoin");
        buyBotnetLabel = Texts.getInstance().get("buy_botnet");
        sellBotnetLabel = Texts.getInstance().get("sell_botnet");
        bitcoinMarket = new BitcoinMarket();
        botnetMarket = new ScaledNumberSetting();
        bitcoinOrders = new ValueInputWatcher();
        botnetOrders = new BotnetOrders();
        // Half of what is left of the divider after reserving 16 units per title character plus
        // two characters of padding. Example: a 440-wide divider and a 10-character label give
        // (440 - 12 * 16) / 2 = 124, so 124 units are drawn at each end and 192 stay free for the
        // title. A label too long for the divider makes this zero or negative.
        dividerX = (Assets.getRegion("divLine").getRegionWidth() - (courseLabel.length() + 2) * 16) / 2;
        bitcoinY = headerY + 10 + 120;
        botnetY = bitcoinY + 144 + 32;
        // Four template buttons follow, all scaled by game2.getScaleY(). Every visible control is
        // a copy made with the Button copy constructor from one of them, then given its own
        // position and, for the top button, its own text.
        Button bitcoinBuyBase = new Button(game2.getScaleY());
        bitcoinBuyBase.setTextures(Assets.getRegion("buttonNew"), Assets.getRegion("buttonNewDown"));
        bitcoinBuyBase.setLabel(buyLabel, Assets.getFont());
        bitcoinBuyBase.setLabelOffset(-2);
        Button inputBase = new Button(game2.getScaleY());
        inputBase.setTexture(Assets.getRegion("input"));
        Button sellBase = new Button(game2.getScaleY());
        sellBase.setTextures(Assets.getRegion("buttonGreen"), Assets.getRegion("buttonGreenDown"));
        sellBase.setLabel(sellLabel, Assets.getFont());
        sellBase.setLabelOffset(-2);
        Button sellLongBase = new Button(game2.getScaleY());
        sellLongBase.setTextures(Assets.getRegion("buttonGreenLong"), Assets.getRegion("buttonGreenLongDown"));
        sellLongBase.setLabel(playerName, Assets.getFont());
        sellLongBase.setLabelOffset(-2);
        Button topBuy = new Button(bitcoinBuyBase);
        // Right-aligned 10 units inside the design area's right edge and 36 below the course row
        // baseline.
        topBuy.setPosition(offsetX + game2.getDesignWidth() - 10 - Assets.getRegion("buttonNew").getRegionWidth(), topY + 36);
        topBuy.setText(enjoyLabel);
        topBuyButton = topBuy;
        Button bitcoinBoxButton = new Button(inputBase);
        // Each section's first input box sits 80 in from the left edge and 50 below the section
        // top. The buy button goes one row lower, 52 below the box, and ends 10 short of the
        // horizontal center.
        bitcoinBoxButton.setPosition(offsetX + 80, bitcoinY + 50);
        bitcoinBox = bitcoinBoxButton;
        Button bitcoinBuy = new Button(bitcoinBuyBase);
        bitcoinBuy.setPosition(game2.getDesignWidth() / 2 - 10 - Assets.getRegion("buttonNew").getRegionWidth() + offsetX, bitcoinBox.getY() + 50 + 2);
        bitcoinBuyButton = bitcoinBuy;
        Button bitcoinCount = new Button(inputBase);
        // The second box starts 10 past the center, level with the first box; the short sell
        // button shares that row at the right edge and the long sell-all button sits on the row
        // beneath.
        bitcoinCount.setPosition(offsetX + 10 + game2.getDesignWidth() / 2, bitcoinBox.getY());
        bitcoinCountBox = bitcoinCount;
        Button bitcoinSell = new Button(sellBase);
        bitcoinSell.setPosition(game2.getDesignWidth() - 10 - Assets.getRegion("buttonGreen").getRegionWidth() + offsetX, bitcoinBox.getY());
        bitcoinSellButton = bitcoinSell;
        Button bitcoinSellLong = new Button(sellLongBase);
        bitcoinSellLong.setPosition(game2.getDesignWidth() - 10 - Assets.getRegion("buttonGreenLong").getRegionWidth() + offsetX, bitcoinBox.getY() + 50 + 2);
        bitcoinSellLongButton = bitcoinSellLong;
        // The second section repeats the first section's layout, shifted down to botnetY.
        Button botnetBoxButton = new Button(inputBase);
        botnetBoxButton.setPosition(offsetX + 80, botnetY + 50);
        botnetBox = botnetBoxButton;
        Button botnetBuy = new Button(bitcoinBuyBase);
        botnetBuy.setPosition(game2.getDesignWidth() / 2 - 10 - Assets.getRegion("buttonNew").getRegionWidth() + offsetX, botnetBox.getY() + 50 + 2);
        botnetBuyButton = botnetBuy;
        Button botnetCount = new Button(inputBase);
        botnetCount.setPosition(offsetX + 10 + game2.getDesignWidth() / 2, botnetBox.getY());
        botnetCountBox = botnetCount;
        Button botnetSell = new Button(sellBase);
        botnetSell.setPosition(game2.getDesignWidth() - 10 - Assets.getRegion("buttonGreen").getRegionWidth() + offsetX, botnetBox.getY());
        botnetSellButton = botnetSell;
        Button botnetSellLong = new Button(sellLongBase);
        botnetSellLong.setPosition(game2.getDesignWidth() - 10 - Assets.getRegion("buttonGreenLong").getRegionWidth() + offsetX, botnetBox.getY() + 50 + 2);
        botnetSellLongButton = botnetSellLong;
        // Stored in the static field so onRender can read its category each frame.
        threatState = game2.getChatManager();
        cursor = new FingerCursor(Assets.getFingerTexture(), effects);
        // The exchange's input handler reads the controls under these names.
        nextButton = topBuyButton;
        bitcoinBuyAmountButton = bitcoinBox;
        buyBitcoinButton = bitcoinBuyButton;
        bitcoinSellAmountButton = bitcoinCountBox;
        sellBitcoinButton = bitcoinSellButton;
        sellAllBitcoinButton = bitcoinSellLongButton;
        cryptoBuyAmountButton = botnetBox;
        buyCryptoButton = botnetBuyButton;
        cryptoSellAmountButton = botnetCountBox;
        sellCryptoButton = botnetSellButton;
        sellAllCryptoButton = botnetSellLongButton;
        bitcoinBuyAmount = bitcoinMarket;
        bitcoinSellAmount = botnetMarket;
        cryptoBuyAmount = bitcoinOrders;
        cryptoSellAmount = botnetOrders;
        bitcoinBuyPrompt = buyBitcoinLabel;
        bitcoinSellPrompt = sellBitcoinLabel;
        cryptoBuyPrompt = buyBotnetLabel;
        cryptoSellPrompt = sellBotnetLabel;
        // Installed last, once every control and its alias exist, since the handler is handed this
        // screen.
        Gdx.input.setInputProcessor(new ButtonInputHandler(game2, this));
    }

    @Override
    public void onRender(float f) {
        playerState = game.getOverlay();
        effects.resetProjection();
        effects.beginFrame();
        effects.drawBackground(Assets.getBackground(), 0.0f, 0.0f, game.getScaleX());
        // The HUD log panel advances only while the overlay reports no range.
        if (!playerState.hasRange()) {
            HudLog.panel.update(f);
        }
        StatsPanel.render(f);
        ProgressHud.render(f);
        TabBar.update(f);
        // For these overlay states the effects pass is ended and begun again an extra time before
        // the HUD log is drawn.
        if (playerState.isSelected(4) || playerState.isSelected(1) || playerState.getStartIndex() == 15) {
            effects.end();
            effects.begin();
        }
        HudLog.render();
        // Always restarted after the HUD log, so the market content is drawn in a pass of its own.
        effects.end();
        effects.begin();
        // The two divider draws cover the left piece from 0 to dividerX and the right piece from
        // width - dividerX to the full width. The title is centered across the same full width,
        // landing in the gap between them.
        effects.drawSlice(Assets.getRegion("divLine"), offsetX + 5, headerY + 10, 0, dividerX);
        effects.drawRegionClipX(Assets.getRegion("divLine"), offsetX + 5, headerY + 10, Assets.getRegion("divLine").getRegionWidth() - dividerX, Assets.getRegion("divLine").getRegionWidth());
        effects.setFontColor("black", Assets.getTitleFont());
        effects.drawTextCentered(Assets.getTitleFont(), courseLabel, offsetX + 5, headerY, Assets.getRegion("divLine").getRegionWidth());
        effects.setFontColor("grayBlack", Assets.getTitleFont());
        effects.setFontColor("black", Assets.getFont());
        // A next course exists only while the current level plus one is below the course count. At
        // the last level the max label replaces the button, description and price.
        if (Settings.getCourseLevel() + 1 < Courses.getCount()) {
            effects.drawButton(topBuyButton);
            effects.drawWrapped(Assets.getTitleFont(), Courses.getDescription(Settings.getCourseLevel() + 1), offsetX + 5, topY - 10, game.getDesignWidth() - 30 - topBuyButton.getWidth() - 10, 70);
            // A cash price of -1 marks a course paid in bitcoin, so the bitcoin bar and the
            // formatted bitcoin price are shown instead.
            if (Courses.getPrice(Settings.getCourseLevel() + 1) != -1) {
                effects.drawRegion(Assets.getCashBarSmall(), game.getDesignWidth() - Assets.getCashBarSmall().getRegionWidth() - 5 + offsetX, topBuyButton.getY() - 56);
                effects.drawText(Assets.getFont(), "" + Courses.getPrice(Settings.getCourseLevel() + 1), game.getDesignWidth() - Assets.getCashBarSmall().getRegionWidth() - 5 + offsetX + 50, topBuyButton.getY() - 56 + 18);
            } else {
                effects.drawRegion(Assets.getRegion("bitcoinBarSmall"), game.getDesignWidth() - Assets.getRegion("bitcoinBarSmall").getRegionWidth() - 5 + offsetX, topBuyButton.getY() - 56);
                effects.drawText(Assets.getFont(), Threads.formatBitcoin(Courses.getBitcoinPrice(Settings.getCourseLevel() + 1)), game.getDesignWidth() - Assets.getCashBarSmall().getRegionWidth() - 5 + offsetX + 50, topBuyButton.getY() - 56 + 18);
            }
        } else {
            effects.drawCentered(Assets.getTitleFont(), maxEnjoyLabel, offsetX + 5, topBuyButton.getY() - 20, game.getDesignWidth() - 10);
        }
        effects.draw(Assets.getBitcoinIcon(), offsetX + 10, bitcoinY + 4);
        effects.drawText(Assets.getTitleFont(), game.getLocalization().getBitcoinTitle(), offsetX + 53, bitcoinY + 4 + 12);
        effects.drawButton(bitcoinBox);
        effects.drawText(Assets.getFont(), bitcoinMarket.getText(), bitcoinBox.getX() + 6, bitcoinBox.getY() + 12);
        effects.drawButton(bitcoinCountBox);
        effects.drawText(Assets.getFont(), botnetMarket.getText(), bitcoinCountBox.getX() + 6, bitcoinCountBox.getY() + 12);
        effects.draw(Assets.getCashBarSmall(), offsetX + 10, bitcoinY + 96);
        effects.draw(Assets.getCashBarSmall(), game.getDesignWidth() / 2 + offsetX + 10, bitcoinY + 96);
        // Shown totals are rate times the entered amount, turned into text by string
        // concatenation; a buy rate of 5 with 3 entered shows 15.
        effects.drawText(Assets.getFont(), "" + Threads.getBuyRate() * bitcoinMarket.getValue(), offsetX + 10 + 50, bitcoinY + 96 + 18);
        effects.drawText(Assets.getFont(), "" + Threads.getSellRate() * botnetMarket.getValue(), offsetX + 10 + game.getDesignWidth() / 2 + 50, bitcoinY + 96 + 18);
        effects.drawButton(bitcoinBuyButton);
        effects.drawButton(bitcoinSellButton);
        effects.drawButton(bitcoinSellLongButton);
        effects.draw(Assets.getBotnetIcon(), offsetX + 10, botnetY + 4);
        effects.drawText(Assets.getTitleFont(), game.getLocalization().getBotnetTitle(), offsetX + 53, botnetY + 4 + 12);
        effects.drawButton(botnetBox);
        effects.drawText(Assets.getFont(), bitcoinOrders.getText(), botnetBox.getX() + 6, botnetBox.getY() + 12);
        effects.drawButton(botnetCountBox);
        effects.drawText(Assets.getFont(), botnetOrders.getText(), botnetCountBox.getX() + 6, botnetCountBox.getY() + 12);
        effects.draw(Assets.getCashBarSmall(), offsetX + 10, botnetY + 96);
        // This cash bar is placed from the box's y rather than from botnetY + 96. The box sits at
        // botnetY + 50, so the bar lands at botnetY + 97.
        effects.draw(Assets.getCashBarSmall(), game.getDesignWidth() / 2 + offsetX + 10, botnetCountBox.getY() + 50 - 3);
        // Both totals in the second section use the same Clock rate, for the buy and the sell
        // amount alike.
        effects.drawText(Assets.getFont(), "" + Clock.getRate() * bitcoinOrders.getValue(), offsetX + 10 + 50, botnetY + 96 + 18);
        effects.drawText(Assets.getFont(), "" + Clock.getRate() * botnetOrders.getValue(), offsetX + 10 + game.getDesignWidth() / 2 + 50, botnetY + 96 + 18);
        effects.drawButton(botnetBuyButton);
        effects.drawButton(botnetSellButton);
        effects.drawButton(botnetSellLongButton);
        // While the course step is active, the finger points at the center of the top button.
        if (threatState.getCategory() == ThreatState.ThreatType.COURSE) {
            cursor.update(topBuyButton.getX() + topBuyButton.getWidth() / 2.0f, topBuyButton.getY() + topBuyButton.getHeight() / 2.0f, f);
        }
        effects.endFrame();
    }
}
