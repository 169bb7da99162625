/*
 * Sends touch and key input for an overlay screen to its button and to back navigation. A touch
 * down presses the button. A touch up navigates back only when the button's release reports true.
 * A key up navigates back when StatusCodes.isTerminalCode accepts the keycode. Every handler
 * returns true, so each event counts as consumed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenInputAdapter extends com.badlogic.gdx.InputAdapter {
	private final GameApp game;
	private final GameOverlayScreen screen;

	public ScreenInputAdapter(GameApp game, GameOverlayScreen screen) {
		Intrinsics.checkNotNullParameter(game, "game");
		Intrinsics.checkNotNullParameter(screen, "screen");
		this.game = game;
		this.screen = screen;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		screen.getButton().press(screenX, screenY);
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if (screen.getButton().release(screenX, screenY)) {
			game.goBack();
		}
		return true;
	}

	@Override
	public boolean keyUp(int keycode) {
		if (StatusCodes.isTerminalCode(keycode)) {
			game.goBack();
		}
		return true;
	}
}
