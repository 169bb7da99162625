/*
 * Draws an overlay made of a window panel, a green heading, a black instruction paragraph, two job
 * labels with their icons, and an OK button. The constructor builds and positions the button, then
 * installs a ScreenInputAdapter for this screen as the global input processor, so creating the
 * screen takes over input. onRender draws in a fixed order and wraps each text block in
 * drawWithColor, which puts the font's color back after the block.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameOverlayScreen extends BaseScreen2 {
	private final int topOffset;
	private final Button okButton;
	// The drawing helper and the left margin under the names this screen's code uses.
	private final UiRenderer display = this.effects;
	private final float offsetX = this.score;

	public final Button getOkButton() {
		return this.okButton;
	}

	public final Button getButton() {
		return this.okButton;
	}

	public GameOverlayScreen(final GameApp game) {
		super(game, -5);
		Intrinsics.checkNotNullParameter((Object) game, "game");
		this.topOffset = this.assets.getWindow().getRegionHeight();
		Button gu = new Button(game.getTScale());
		// The button is centered on the transparent button width. Its y is topOffset + 360 -
		// button height - 58; for example, a window 400 high and a button 80 high give 400 + 360 -
		// 80 - 58 = 622.
		gu.setPosition((game.getViewportWidth() - this.assets.getTransparentButton().getRegionWidth()) / 2, this.topOffset + 360 - this.assets.getButtonBlueVirus().getRegionHeight() - 58);
		gu.setTextures(this.assets.getButtonBlueVirus(), this.assets.getButtonBlueVirusDown());
		gu.setText(game.getLocalization().getNavigator(), this.assets.getFont25bWhite());
		Intrinsics.checkNotNullExpressionValue((Object) gu, "Button(game.tScale)\n    …nOk, assets.font25bWhite)");
		this.okButton = gu;
		// Replaces whatever input processor was active, so touches from now on go to the adapter
		// built for this screen.
		Gdx.input.setInputProcessor(new ScreenInputAdapter(game, this));
	}

	private final void drawWithColor(final com.badlogic.gdx.graphics.g2d.BitmapFont font, final String color, final Function0<Unit> drawBlock) {
		// The color is copied because font.getColor() returns the font's own Color object, which
		// setFontColor may change.
		com.badlogic.gdx.graphics.Color fontColor2 = font.getColor().cpy();
		this.display.setFontColor(color, font);
		drawBlock.invoke();
		font.setColor(fontColor2);
	}

	@Override
	public void onRender(final float delta) {
		final com.badlogic.gdx.graphics.g2d.TextureRegion window = this.assets.getWindow();
		// The window sits at offsetX + 5, y 360. The text below uses the same origin and the
		// window width, so it stays aligned with the panel.
		this.display.drawRegion(window, this.offsetX + 5.0f, 360.0f);
		final class DrawGreenBar extends Lambda implements Function0 {
			@Override
			public Object invoke() {
				this.draw();
				return Unit.INSTANCE;
			}

			public final void draw() {
				GameOverlayScreen.this.display
						.drawTextCentered(GameOverlayScreen.this.assets.getFont48b(), GameOverlayScreen.this.game.getLocalization().getFirstHackCongratulation(), 5.0f + GameOverlayScreen.this.offsetX, 408.0f, window.getRegionWidth());
			}

			DrawGreenBar() {
				super(0);
			}
		}
		this.drawWithColor(this.assets.getFont48b(), "green", (Function0) (DrawGreenBar)(new DrawGreenBar()));
		final class DrawScoreText extends Lambda implements Function0 {
			@Override
			public Object invoke() {
				this.draw();
				return Unit.INSTANCE;
			}

			public final void draw() {
				UiRenderer renderer = GameOverlayScreen.this.display;
				com.badlogic.gdx.graphics.g2d.BitmapFont font = GameOverlayScreen.this.assets.getFont25t();
				final String text = GameOverlayScreen.this.game.getLocalization().getFirstHackInstruction();
				// The text is inset 60 pixels on each side: x moves 60 right and the width shrinks
				// by 120. For example, a 500 wide window leaves 380.
				final float x = GameOverlayScreen.this.offsetX + 5.0f + 60.0f;
				final float width = window.getRegionWidth();
				final int n = (int) (width - 60.0f * 2);
				renderer.drawTextCentered(
						font,
						text,
						x,
						500,
						n
				);
			}

			DrawScoreText() {
				super(0);
			}
		}
		this.drawWithColor(this.assets.getFont25t(), "black", (Function0) (DrawScoreText)(new DrawScoreText()));
		final class DrawIcons extends Lambda implements Function0 {
			@Override
			public Object invoke() {
				this.draw();
				return Unit.INSTANCE;
			}

			public final void draw() {
				GameOverlayScreen.this.display.drawText(GameOverlayScreen.this.assets.getFont25b(), GameOverlayScreen.this.state.getLabelStudentJob(), GameOverlayScreen.this.offsetX + 202.0f, 580.0f);
				// Both labels start at offsetX + 202. The second one goes through drawTextRight
				// over a 326 wide span from that same x.
				GameOverlayScreen.this.display.drawTextRight(GameOverlayScreen.this.assets.getFont25b(), GameOverlayScreen.this.state.getLabelHackerJob(), GameOverlayScreen.this.offsetX + 202.0f, 580.0f, 326);
			}

			DrawIcons() {
				super(0);
			}
		}
		this.drawWithColor(this.assets.getFont25t(), "black", (Function0) (DrawIcons)(new DrawIcons()));
		this.display.drawRegion(this.assets.getJobIcons(), this.offsetX + 202.0f, 605.0f);
		// The button is drawn last so it lies over the panel.
		this.display.drawComponent(this.okButton);
	}

}
