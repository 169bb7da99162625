/*
 * A screen for choosing a level tier and a bitcoin option. The constructor builds five tier
 * buttons and nine bitcoin buttons from one template and sizes three headings. It then puts a
 * Pager under the tier list and installs SkillSelectListener for input. Each frame, onRender
 * updates game status and panels, then draws the headings. For every row it draws a label, a
 * button, an icon and a price. A row's button is drawn green with the selected label when it
 * matches GameState2's current choice.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SkillSelectScreen extends ScreenBase2 {
    TaskManager skinSelector;
    int topY;
    int rowY;
    String titleText;
    String subtitleText;
    String footerText;
    String selectLabel;
    String selectedLabel;
    int titleX;
    int subtitleX;
    int footerX;
    Button[] levelButtons;
    int listBottom;
    Button[] bitcoinButtons;
    Pager pager;

    public SkillSelectScreen(GameApp game) {
        super(game, 4);
        // Chat is cleared as soon as this screen is built.
        game.getChatManager().clear();

        skinSelector = game.getTaskManager();
        topY = 245;
        // The heading row sits 80 px above the first button row, at 165.
        rowY = topY - 80;
        titleText = localization.getTitle();
        subtitleText = localization.getSubtitle();
        footerText = localization.getFooter();
        selectLabel = localization.getAssets().getText("select");
        selectedLabel = localization.getAssets().getText("selected");
        // Centres the title in half the divider's width, counting 16 px per character plus two
        // padding characters. For example, a half-width of 400 and a 5-letter title give (400 -
        // 112) / 2 = 144. drawDivider uses this value as the length of each side line.
        titleX = (assets.getElement("divLine").getRegionWidth() / 2 - (titleText.length() + 2) * 16) / 2;
        subtitleX = (assets.getElement("divLine").getRegionWidth() / 2 - (subtitleText.length() + 2) * 16) / 2;
        footerX = (assets.getElement("divLine").getRegionWidth() / 2 - (footerText.length() + 2) * 16) / 2;
        // Every row button is constructed from this template and then moved into place.
        Button myButton = new Button(game.getScaleY());
        myButton.setRegions(assets.getElement("buttonNew"), assets.getElement("buttonNewDown"));
        myButton.setText(selectLabel, assets.getButtonFont());
        myButton.setScale(-2);
        levelButtons = new Button[5];

        for (int i = 0; i < 5; ++i) {
            levelButtons[i] = new Button(myButton);
            // Rows are 90 px apart, starting from topY: 245, 335, 425, 515 and 605.
            levelButtons[i].setPosition(score + 222, topY + i * 90);
        }

        // The footer heading and the Pager both start 20 px below the last tier button.
        listBottom = levelButtons[4].getY() + myButton.getHeight() + 20;
        bitcoinButtons = new Button[9];

        for (int i = 0; i < 9; ++i) {
            bitcoinButtons[i] = new Button(myButton);
            bitcoinButtons[i].setPosition(score + 587, topY + i * 90);
        }

        pager = new Pager(game, score + 5, listBottom);

        Gdx.input.setInputProcessor(new SkillSelectListener(game, this));
    }

    // Draws a heading with a divider line on each side of the text.
    private void drawDivider(String text, int lineLength, int offsetX, int baseY) {
        // lineLength is the centring value worked out in the constructor. The left line starts at
        // offsetX.
        effects.drawRegionClipX(assets.getElement("divLine"), score + 5 + offsetX, baseY + 10, 0, lineLength);
        // The right line ends at the half-width mark and is drawn 10 px shorter than the left one.
        effects.drawRegionClipX(assets.getElement("divLine"), score + 5 + offsetX + assets.getElement("divLine").getRegionWidth() / 2 - lineLength, baseY + 10, 0, lineLength - 10);
        effects.drawTextAligned(assets.getFont(), text, score + 5 + offsetX, baseY, assets.getElement("divLine").getRegionWidth() / 2);
    }

    @Override
    public void onRender(float delta) {
        game.updateStatusEffects();
        effects.clearTransforms();
        effects.clearScale();
        effects.setClearColor(assets.getBackgroundTexture(), 0.0F, 0.0F, game.getScaleX());
        StatsPanel.render(delta);
        ProgressHud.render(delta);
        TabBar.update(delta);
        effects.enableAll();
        effects.show();
        effects.setFontColor("black", assets.getFont());
        drawDivider(titleText, titleX, 0, rowY);
        // The subtitle heading takes the right half, starting 10 px past the midpoint.
        drawDivider(subtitleText, subtitleX, assets.getElement("divLine").getRegionWidth() / 2 + 10, rowY);
        drawDivider(footerText, footerX, 0, listBottom);
        effects.setFontColor("grayBlack", assets.getFont());

        for (int i = 0; i < 5; ++i) {
            // Labels and costs come from task group 5, keyed by the tier value rather than the row
            // index.
            effects.drawTextRight(assets.getFont(), skinSelector.getGroup(5).getName(LEVEL_VALUES[i]), score + 5,
                    levelButtons[i].getY() - 30);

            // The selected tier is compared with LEVEL_VALUES[i], so a choice of 4 highlights the
            // third row.
            if (GameState2.getSelectedTier() == LEVEL_VALUES[i]) {
                if (levelButtons[i].isPressed()) {
                    effects.drawRegion(assets.getElement("buttonGreenDown"), levelButtons[i].getX(), levelButtons[i].getY());
                } else {
                    effects.drawRegion(assets.getElement("buttonGreen"), levelButtons[i].getX(), levelButtons[i].getY());
                }

                effects.drawTextInRect(assets.getButtonFont(), selectedLabel, levelButtons[i].getX(),
                        levelButtons[i].getY(), levelButtons[i].getWidth(), levelButtons[i].getHeight());
            } else {
                effects.drawComponent(levelButtons[i]);
            }

            effects.drawRegion(assets.getIcon(), score + 5 - 3, levelButtons[i].getY() - 5);
            // The price text is the group's cost for that tier plus getExtra().
            effects.drawTextRight(assets.getButtonFont(), skinSelector.getGroup(5).getCost(LEVEL_VALUES[i]) + skinSelector.getExtra(), score + 2 + 50,
                    levelButtons[i].getY() - 5 + 18);
        }

        for (int i = 0; i < 9; ++i) {
            effects.drawTextRight(assets.getFont(), Bitcoins.getLabel(i), game.getViewportWidth() / 2 + 10,
                    bitcoinButtons[i].getY() - 30);

            // Rows with an index above the player's bitcoin level are drawn with scaling turned
            // off. resetScale undoes this after the button is drawn.
            if (GameState2.getBitcoinLevel() < i) {
                effects.disableScale();
            }

            if (GameState2.getSelectedBitcoin() == i) {
                if (bitcoinButtons[i].isPressed()) {
                    effects.drawRegion(assets.getElement("buttonGreenDown"), bitcoinButtons[i].getX(), bitcoinButtons[i].getY());
                } else {
                    effects.drawRegion(assets.getElement("buttonGreen"), bitcoinButtons[i].getX(), bitcoinButtons[i].getY());
                }

                effects.drawTextInRect(assets.getButtonFont(), selectedLabel, bitcoinButtons[i].getX(),
                        bitcoinButtons[i].getY(), bitcoinButtons[i].getWidth(), bitcoinButtons[i].getHeight());
            } else {
                effects.drawComponent(bitcoinButtons[i]);
            }

            if (GameState2.getBitcoinLevel() < i) {
                effects.resetScale();
            }

            TextureRegion texture;
            String price;

            // When getValue returns -1, the row shows the bitcoin bar icon and a formatted bitcoin
            // amount instead of the value.
            if (Bitcoins.getValue(i) != -1) {
                texture = assets.getIcon();
                price = "" + Bitcoins.getValue(i);
            } else {
                texture = assets.getElement("bitcoinBarSmall");
                price = Bitcoin.format(Bitcoins.getAmount(i));
            }

            effects.drawRegion(texture,
                    game.getViewportWidth() / 2 + 10 - 3, bitcoinButtons[i].getY() - 5);
            effects.drawTextRight(assets.getButtonFont(), price, game.getViewportWidth() / 2 + 7 + 50,
                    bitcoinButtons[i].getY() - 5 + 18);
        }

        pager.render(effects);
        effects.drawTextAligned(assets.getButtonFont(), game.getLocalization().getHint(), score + 5, game.getHeight() - 250, game.getViewportWidth() - 10);
    }

    /**
     * Maps a row index to a tier value; for example, row 2 is tier 4.
     */
    int[] LEVEL_VALUES = new int[]{1, 2, 4, 6, 8};
}
