/*
 * Shows a modal panel with the localized rate-the-game alert, a row of stars and two buttons, one
 * labelled "not now" and one for the alert action. The constructor lays everything out once and
 * sends input to a MenuInputHandler for this panel. onRender only draws, and the pause, resize,
 * hide and resume hooks do nothing.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public class InfoPanel extends BaseScreen2 {
    int topY;
    String message;
    Button leftButton;

    Button rightButton;

    @Override
    public void onPause() {
    }

    @Override
    public void onResize(int i, int i2) {
    }

    public InfoPanel(GameApp game) {
        super(game, -2);
        this.message = game.getLocalization().getAlertRateGame();
        // Both buttons sit relative to the bottom edge of the window frame: centerY is 360 plus
        // the frame height. Each button's y is centerY minus its own height minus 58, so buttons
        // of different heights share that bottom margin.
        this.topY = 360;
        int centerY = this.topY + this.assets.getWindowFrame().getRegionHeight();
        Button button = new Button(game.getScaleY());
        button.setPosition(this.score + 266, (centerY - this.assets.getButtonUp().getRegionHeight()) - 58);
        button.setTextures(this.assets.getButtonUp(), this.assets.getButtonDown());
        button.setText(game.getLocalization().getLabelNotNow(), this.assets.getButtonFont());
        leftButton = button;
        Button button2 = new Button(game.getScaleY());
        button2.setPosition(this.score + 454, (centerY - this.assets.getCloseUp().getRegionHeight()) - 58);
        button2.setTextures(this.assets.getCloseUp(), this.assets.getCloseDown());
        button2.setText(game.getLocalization().getAlertRageGameButton(), this.assets.getCloseFont());
        rightButton = button2;
        // Input is taken over as soon as the panel is built, so the handler receives this panel
        // before it is first drawn.
        Gdx.input.setInputProcessor(new MenuInputHandler(game, this));
    }

    @Override
    public void onRender(float f) {
        this.effects.drawImage(this.assets.getTexture("window"), this.score + 5, this.topY);
        // Centers the stars horizontally: with a viewport width of 720 and stars 200 wide, x is
        // 260. The message is wrapped to the design width minus 10.
        this.effects.drawImage(this.assets.getTexture("stars"), (this.game.getViewportWidth() - this.assets.getTexture("stars").getRegionWidth()) / 2, this.topY + 60);
        this.effects.drawWrappedText(this.assets.getFont(), this.message, this.score + 5, this.topY + 90, this.game.getDesignWidth() - 10, 350);
        this.effects.drawButton(this.leftButton);
        this.effects.drawButton(this.rightButton);
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onResume() {
    }
}
