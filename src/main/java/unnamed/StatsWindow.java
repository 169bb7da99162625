/*
 * Overlay window showing a title, a status message chosen from the player's progress, six daily
 * markers when progress is loaded, an OK button and a calendar footer. The constructor reads four
 * localized strings, fixes the vertical offset, builds the centered button and installs a
 * GameInputHandler bound to this window. onRender redraws everything each frame, using the
 * inherited score value as the horizontal origin.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class StatsWindow extends OverlayScreen {

    private String nameLabel;
    private String levelLabel;
    private String rankLabel;
    private String scoreLabel;
    private int topOffset;

    Button closeButton;

    public StatsWindow(GameApp game) {

        super(game, -2);

        nameLabel = game.getLocalization().getPlayerName();
        levelLabel = game.getLocalization().getLevelText();
        rankLabel = game.getLocalization().getRankText();
        scoreLabel = game.getLocalization().getScoreText();
        int i = 50;
        // With a spacing unit of 50, the window's top offset is 6*50+60 = 360.
        topOffset = 6*i+60;
        final  int padding = assets.getWindow().getRegionHeight();
        Button button = new Button(game.getScaleY());
            // The button is centered across the viewport, with y = topOffset + window height -
            // button height - 58.
            button.setPosition((game.getViewportWidth() - assets.getButtonBlueVirus().getRegionWidth()) / 2, topOffset
                    +padding
                    - assets.getButtonBlueVirus().getRegionHeight() - 58);
            button.setLabel(game.getLocalization().getButtonOk(), Fonts.getButtonFont());
            button.setRegions(assets.getButtonBlueVirus(), assets.getButtonBlueVirusDown());
            closeButton = button;
            this.button = button;

            // Building the window replaces the global input processor, so the previous handler
            // stops receiving input.
            Gdx.input.setInputProcessor(new GameInputHandler(game, this));
    }




    @Override
    public void onRender(float delta) {

        int i = 50;
        // Both fonts are set back to black every frame because the footer at the end of this
        // method leaves the main font gray.
        effects.setFontColor("black", Assets.getFont());
        effects.setFontColor("black", Assets.getSmallFont());
        effects.drawRegion(Assets.getTexture("window"), score +5, topOffset);
        effects.drawTextCentered(Assets.getSmallFont(), game.getLocalization().getTitleText(),
                score +5,
                topOffset+ 60, 710);
        // Message choice: loaded and not hacked shows nameLabel, loaded and hacked shows
        // rankLabel, not loaded and not finished shows scoreLabel, and not loaded but finished
        // shows levelLabel, each in a box i*7 = 350 high.
        if (game.getProgress().isLoaded() ) {
            if (!game.getProgress().isHacked())
                effects.drawTextInRect(Assets.getBodyFont(), nameLabel, score +50, topOffset+20, game.getDesignWidth() - 100,
                        i*7);
            else
                effects.drawTextInRect(Assets.getBodyFont(), rankLabel, score +50, topOffset+20, game.getDesignWidth() - 100,
                        i*7);
            // draw daily markers
            for (int day = 0; day < 6; day++) {
                 // Markers sit 100 apart starting at score+60, e.g. day 3 at score+360. Only the
                 // current day gets the extra dailyCurrent region, while the daily frame and its
                 // icon, offset by 6 and 13, are drawn for every day.
                 if (GameStats2.getCacheValue() == day)
                     effects.drawRegion(Assets.getTexture("dailyCurrent"), score +60+day*2*i, topOffset +260);
                    effects.drawRegion(Assets.getTexture("daily"), score +60+day*2*i, topOffset +260);
                    effects.drawRegion((com.badlogic.gdx.graphics.g2d.TextureRegion) Assets.getDailyIcons().get(day), score +60+day*2*i+6, topOffset +260+13);
                }
            }
        else if  (!game.getProgress().isLoaded() && !game.getProgress().isFinished()){
            effects.drawTextInRect(Assets.getBodyFont(), scoreLabel, score +50, topOffset+20,
                    game.getDesignWidth() - 100, i*7);

        } else {
            effects.drawTextInRect(Assets.getBodyFont(), levelLabel, score +50, topOffset+20,
                    game.getDesignWidth() - 100, i*7);

        }
        effects.drawComponent(closeButton);

        effects.setFontColor("gray", Assets.getFont());
        // The footer sits 5 beyond the window region's height, measured from topOffset.
        effects.drawText(Assets.getFont(), game.getLocalization().getCalendarUpdate(), score +30, topOffset +Assets.getTexture("window").getRegionHeight()+5);


    }

}
