/*
 * A panel at a given origin that shows a description text. Depending on whether the game menu
 * reports itself active, it adds either a green time-left line, or a red shortage line plus an ad
 * button with its label. The button is built once, at (x + 100, y + 240). The touch handlers react
 * only while the menu is inactive, which is the same case in which draw shows the button, and a
 * release inside the button opens a rewarded ad with the default reward.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ResultPanel {

	private final GameApp game;
	private final float x;
	private final float y;
	private final Localization profile;
	private final AtlasTextures painter;
	private final Button button;

	public ResultPanel(final GameApp game, final float x, final float y) {
		Intrinsics.checkNotNullParameter((Object) game, "game");
		this.game = game;
		this.x = x;
		this.y = y;
		this.profile = game.getLocalization();
		this.painter = game.getProfile();
		Button gu = new Button(game.getTScale());
		gu.setTextures(game.getNotifications().getButtonGold(), game.getNotifications().getButtonGoldDown());
		gu.setText(this.profile.getVirus().getAdvertButton(), this.painter.getFont25bWhite());
		gu.setPosition((int) x + 100, (int) y + 240);
		Intrinsics.checkNotNullExpressionValue((Object) gu, "Button(game.tScale)\n    …) + 100, y.toInt() + 240)");
		this.button = gu;
	}

	public final void draw(final UiRenderer display) {
		Intrinsics.checkNotNullParameter((Object) display, "display");
		display.drawTextCentered(this.painter.getFont25t(), this.profile.getTorDescription(), this.x, this.y + 40,
				this.game.getDesignWidth() / 2 - 5);
		// Saved so that the green or red color set below is restored at the end of draw.
		final com.badlogic.gdx.graphics.Color color = this.painter.getFont25t().getColor().cpy();
		Intrinsics.checkNotNullExpressionValue(color, "");
		if (this.game.getMenu().isActive()) {
			display.setFontColor("green", this.painter.getFont25t());
			display.drawTextCentered(this.painter.getFont25t(),
					this.profile.formatTimeLeft(this.game.getMenu().getTimeLeft()), this.x,
					this.button.getY() - 50, this.game.getDesignWidth() / 2 - 5);
		} else {
			display.setFontColor("red", this.painter.getFont25t());
			display.drawTextCentered(this.painter.getFont25t(), this.profile.getNotEnoughGb(), this.x,
					this.button.getY() - 50, this.game.getDesignWidth() / 2 - 5);
			// The ad label sits 10 pixels left of the button and is centered on it vertically. For
			// example, a button 80 high and a label 40 high put the label at button y + 20.
			display.drawRegion(this.painter.getAdLabel(), this.button.getX() - this.painter.getAdLabel().getRegionWidth() - 10,
					this.button.getY() + (this.button.getHeight() - this.painter.getAdLabel().getRegionHeight()) / 2.0f);
			display.drawComponent((Button) this.button);
		}

		this.painter.getFont25t().setColor(color);
	}

	public final void onTouchDown(final int x, final int y, final int pointer, final int button) {
		if (!this.game.getMenu().isActive()) {
			this.button.onPress(x, y);
		}

	}

	public final void onTouchUp(final int x, final int y, final int pointer, final int button) {
		if (!this.game.getMenu().isActive()) {
			if (this.button.containsPoint(x, y)) {
				this.game.getInputRouter().getSmRewarded().showWithDefaultReward();
			}
		}
	}
}
