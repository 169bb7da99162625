/*
 * Builds both buttons once in the constructor, placed by the window texture's height, and at once
 * makes an ExitInput the one input processor, so taps and keys reach only this window. Each frame
 * draws the window, the message and then the two buttons over it. ExitInput gives touches to both
 * buttons and acts on the one released over: the no button calls game.goBack and the exit button
 * ends the app.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;

/**
 * The window the back key opens on the main menu: it asks whether to leave the game. "No" (or the
 * back key again) closes it; "Exit" ends the app.
 */
public class ExitConfirmScreen extends BaseScreen2 {
    private final int originY = 360;
    private final String message;
    final Button noButton;
    final Button exitButton;

    public ExitConfirmScreen(GameApp game) {
        super(game, -2);
        this.message = game.getLocalization().getExitConfirm();
        // bottom is originY plus the window height, and each button's y is set so that its lower
        // edge is 58 from that line; e.g. a 400 high window and an 80 high button give bottom 760
        // and y 622.
        int bottom = this.originY + this.assets.getWindow().getRegionHeight();
        this.noButton = new Button(game.getScaleY());
        this.noButton.setPosition(this.score + 266, bottom - this.assets.getTransparentButton().getRegionHeight() - 58);
        this.noButton.setRegions(this.assets.getTransparentButton(), this.assets.getTransparentButtonDown());
        this.noButton.setLabel(game.getLocalization().getLabelNo(), this.assets.getFont25b());
        this.exitButton = new Button(game.getScaleY());
        this.exitButton.setPosition(this.score + 454, bottom - this.assets.getButtonBlueVirus().getRegionHeight() - 58);
        this.exitButton.setRegions(this.assets.getButtonBlueVirus(), this.assets.getButtonBlueVirusDown());
        this.exitButton.setLabel(game.getLocalization().getLabelExit(), this.assets.getFont25bButton());
        Gdx.input.setInputProcessor(new ExitInput());
    }

    @Override
    public void onRender(float delta) {
        this.effects.drawRegion(this.assets.getWindow(), this.score + 5, this.originY);
        this.effects.setFontColor("black", this.assets.getFont32t());
        // The message box starts 24 in from the window's left edge and is 48 narrower than the
        // window texture.
        this.effects.drawTextInRect(this.assets.getFont32t(), this.message, this.score + 29, this.originY + 50,
                this.assets.getWindow().getRegionWidth() - 48, 350);
        this.effects.drawComponent(this.noButton);
        this.effects.drawComponent(this.exitButton);
    }

    private final class ExitInput extends InputAdapter {
        @Override
        public boolean touchDown(int screenX, int screenY, int pointer, int button) {
            // Both buttons are given every press, with no early exit, and true marks the touch as
            // handled either way.
            noButton.touchDown(screenX, screenY);
            exitButton.touchDown(screenX, screenY);
            return true;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer, int button) {
            // Both checks run even if the first one succeeds, so the no action does not stop the
            // exit check.
            if (noButton.touchUp(screenX, screenY)) {
                game.goBack();
            }
            if (exitButton.touchUp(screenX, screenY)) {
                Gdx.app.exit();
            }
            return true;
        }

        @Override
        public boolean keyUp(int keycode) {
            // Only codes that StatusCodes.isTerminalCode accepts close the window; every other key
            // is still reported as handled.
            if (StatusCodes.isTerminalCode(keycode)) {
                game.goBack();
            }
            return true;
        }
    }
}
