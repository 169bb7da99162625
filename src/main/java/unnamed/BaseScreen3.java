/*
 * Screens built on this class draw an alert overlay and route all platform input into it. The
 * constructor builds the overlay at the game's viewport size, hands it the alert manager and
 * stage, and makes an inner forwarder the global libGDX input processor. Subclasses mount layouts
 * through layout, which adds each built container to that same overlay, and draw renders the
 * overlay at the origin. The forwarder scales pointer coordinates and passes every event to the
 * overlay's input handler. A key release nothing claimed counts as handled only when
 * StatusCodes.isTerminalCode accepts it and the subclass allows going back.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseScreen3 {
	private final GameApp game;
	private final ListenerRegistry alertManager;
	private final com.badlogic.gdx.graphics.g2d.TextureRegion stage;
	private final AlertOverlayComponent ui;
	public BaseScreen3(GameApp game, ListenerRegistry alertManager, com.badlogic.gdx.graphics.g2d.TextureRegion stage) {
		this.game = game;
		this.alertManager = alertManager;
		this.stage = stage;
		this.ui = AlertOverlayKt.create(game.getViewportWidth(), game.getViewportHeight(), (it) -> {
			it.setAlertManager(this.getAlertManager());
			it.setStage(this.getStage());
			return Unit.INSTANCE;
		});
		// This replaces whatever input processor was installed before, so the most recently
		// constructed screen receives all input.
		Gdx.input.setInputProcessor(new InputForwarder());
	}

	// bits of mask mark which of alertManager and stage take their defaults
	public BaseScreen3(GameApp game, ListenerRegistry alertManager, com.badlogic.gdx.graphics.g2d.TextureRegion stage, int mask, DefaultConstructorMarker marker) {
		// Example: mask 6 sets both bits, so a fresh AlertManager is made and the stage becomes
		// null, while mask 0 keeps both arguments. Bit 1 is never checked, so game is always used
		// as passed.
		this(game, (mask & 2) != 0 ? new AlertManager() : alertManager, (mask & 4) != 0 ? null : stage);
	}

	public void onHide() {
	}

	public final void onResize(int width, int height) {
	}

	public void onShow() {
	}

	protected final ListenerRegistry getAlertManager() {
		return this.alertManager;
	}

	protected final com.badlogic.gdx.graphics.g2d.TextureRegion getStage() {
		return this.stage;
	}

	public final GameApp getGame() {
		return this.game;
	}

	protected final AlertOverlayComponent getUi() {
		return this.ui;
	}

	public final ContainerComponent layout(Function1<? super ContainerComponent.Builder, Unit> block) {
		// The container is sized to the game's design width and pixel height and mounted at the
		// camera's horizontal offset with y 0. Each call adds another component to the overlay,
		// and this class never removes earlier ones.
		ContainerComponent.Builder builder = new ContainerComponent.Builder(this.game.getDesignWidth(), this.game.getHeightPixels());
		block.invoke(builder);
		ContainerComponent component = builder.build();
		this.ui.addComponent(this.game.getCameraOffsetX(), 0, component);
		return component;
	}

	public final ContainerComponent inflateAndMountMainLayout(Function1<? super ContainerComponent.Builder, Unit> block) {
		return layout(block);
	}

	public void draw(RenderHelper display, float scale) {
		this.ui.draw(0.0F, 0.0F, display, scale);
	}

	protected abstract boolean isBackAllowed();

	private final class InputForwarder implements InputListener {
		// A key a component took on its press (a panel's back) is not the screen's back too.
		private boolean keyTaken;

		@Override
		public boolean touchDown(int x, int y, int pointer, int button) {
			// Both x and y are multiplied by getScaleY and truncated to int; for example, x 100
			// with scale 1.5 becomes 150. The other pointer events below scale the same way.
			return BaseScreen3.this.getUi().getInputHandler().touchDown((int)((float)x * BaseScreen3.this.getGame().getScaleY()), (int)((float)y * BaseScreen3.this.getGame().getScaleY()), pointer, button);
		}

		@Override
		public boolean touchUp(int x, int y, int pointer, int button) {
			return BaseScreen3.this.getUi().getInputHandler().touchUp((int)((float)x * BaseScreen3.this.getGame().getScaleY()), (int)((float)y * BaseScreen3.this.getGame().getScaleY()), pointer, button);
		}

		@Override
		public boolean tap(int x, int y, int count) {
			return BaseScreen3.this.getUi().getInputHandler().tap((int)((float)x * BaseScreen3.this.getGame().getScaleY()), (int)((float)y * BaseScreen3.this.getGame().getScaleY()), count);
		}

		@Override
		public boolean longPress(int x, int y) {
			return BaseScreen3.this.getUi().getInputHandler().longPress((int)((float)x * BaseScreen3.this.getGame().getScaleY()), (int)((float)y * BaseScreen3.this.getGame().getScaleY()));
		}

		@Override
		public boolean keyTyped(char character) {
			return BaseScreen3.this.getUi().getInputHandler().keyTyped(character);
		}

		@Override
		public boolean zoom(float initialDistance, float distance) {
			return BaseScreen3.this.getUi().getInputHandler().zoom(initialDistance, distance);
		}

		@Override
		public boolean keyDown(int keycode) {
			// The result is remembered so that the matching keyUp also reports the key as handled,
			// even when the handler ignores the release.
			this.keyTaken = BaseScreen3.this.getUi().getInputHandler().keyDown(keycode);
			return this.keyTaken;
		}

		@Override
		public boolean keyUp(int keycode) {
			if (BaseScreen3.this.getUi().getInputHandler().keyUp(keycode) || this.keyTaken) {
				return true;
			} else {
				// Here the release is consumed only if isTerminalCode accepts the keycode and
				// isBackAllowed returns true. keyTaken keeps the last keyDown result until the
				// next keyDown.
				return !StatusCodes.isTerminalCode(keycode) || !BaseScreen3.this.isBackAllowed() ? false : true;
			}
		}
	}
}
