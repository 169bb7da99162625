/*
 * Draws a container that can show alerts over its own content, and routes input to those alerts.
 * While the alert registry has any listeners, the container's normal drawing runs inside a
 * blackout effect tinted with the alert colour. Each alert is then drawn on top at its offset.
 * With no listeners it draws as a plain container. Input passes through a guarded processor around
 * AlertInputListener, which reads the registry on every event and sends it only to the first
 * alert. The background is scaled to cover the whole component while keeping its aspect ratio, and
 * it is centred so any overflow is cut evenly on both sides.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;

public final class AlertOverlayComponent extends ContainerComponent {
	/**
	 * Its listener collection is the set of alerts on screen. Whether it is empty switches both
	 * the drawing path and the input routing, and it is read fresh on each frame and each event.
	 */
	private final ListenerRegistry alertManager;
	private final com.badlogic.gdx.graphics.Color alertBlackoutColor;


	/**
	 * Built once per component and reused every frame. It is only used while at least one alert is
	 * shown.
	 */
	private final BlackoutRenderer blackoutEffect;

	/**
	 * The size fixed at construction. getWidth and getHeight return it, and drawBackground uses it
	 * to fit the texture.
	 */
	private final int width2;
	private final int height2;

	private final Component.InputHandler inputProcessor;

	public AlertOverlayComponent(int width, int height, Function0<Unit> onClickListener, ArrayList<ContainerComponent.PlacedComponent<UiComponent>> innerComponents, com.badlogic.gdx.graphics.g2d.TextureRegion backgroundTexture, ListenerRegistry alertManager, com.badlogic.gdx.graphics.Color alertBlackoutColor) {
		super(width, height, onClickListener, innerComponents, backgroundTexture);
		Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
		Intrinsics.checkNotNullParameter(innerComponents, "innerComponents");
		Intrinsics.checkNotNullParameter(alertManager, "alertManager");
		Intrinsics.checkNotNullParameter(alertBlackoutColor, "alertBlackoutColor");
		width2 = width;
		height2 = height;
		this.alertManager = alertManager;
		this.alertBlackoutColor = alertBlackoutColor;
		blackoutEffect = new BlackoutRenderer();
		// Built once. Because AlertInputListener is an inner class, it always consults this
		// overlay's current alertManager instead of a copy.
		inputProcessor = new TouchableWidget.GuardedInputProcessor(new AlertInputListener());
	}

	@Override
	public Component.InputHandler getInputHandler() {
		return inputProcessor;
	}

	@Override
	protected void drawContent(final float x, final float y, RenderHelper display, final float alpha) {
		Intrinsics.checkNotNullParameter(display, "display");

        // Wraps the superclass drawing, with the same coordinates and alpha, as a Function0. This
        // lets BlackoutRenderer run the normal content drawing inside its own render call, which a
        // plain super call from outside this method could not do.
        final class DrawSuperCallback extends Lambda implements Function0 {
			@Override
			public Object invoke() {
				drawSuper();
				return Unit.INSTANCE;
			}

            public void drawSuper() {
                AlertOverlayComponent.super.drawContent(x, y, display, alpha);
            }

            DrawSuperCallback() {
                super(0);
            }
        }


		// Fetched once, so the same collection decides between plain and blacked-out drawing and
		// also supplies the alerts drawn below.
		Collection<ContainerComponent.PlacedComponent<Resettable>> alertListeners = alertManager.getListeners();
		if (alertListeners.isEmpty()) {
			super.drawContent(x, y, display, alpha);
		} else {
			blackoutEffect.render(display, alertBlackoutColor, new DrawSuperCallback());
		}
		// Alerts are drawn after the body, in collection order, so they sit above the darkened
		// content. Their positions are offsets relative to this overlay. With no listeners the
		// loop draws nothing.
		for (ContainerComponent.PlacedComponent<Resettable> listener : alertListeners) {
			listener.getComponent().draw(x + listener.getXOffset(this), y + listener.getYOffset(this), display, alpha);
		}
	}

	@Override
	public int getHeight() {
		return height2;
	}

	@Override
	public int getWidth() {
		return width2;
	}

	/**
	 * Cover fit: scale is the larger of the two axis ratios. Example: an 800x480 component with a
	 * 400x400 region gives scale max(2.0, 1.2) = 2.0 and a drawn size of 800x800. Then realX = x
	 * and realY = y - (800 - 480) / 2 = y - 160, so the image overflows equally above and below.
	 */
	@Override
	protected void drawBackground(float x, float y, RenderHelper display) {
		Intrinsics.checkNotNullParameter(display, "display");
		// Without a background texture nothing is drawn and no scale is computed, which avoids
		// dividing by a missing region's size.
		if (getBackground() == null) return;

		// Keep ratio
		float scale = Math.max(
				(float) getWidth() / getBackground().getRegionWidth(),
				(float) getHeight() / getBackground().getRegionHeight());

		float realWidth = getBackground().getRegionWidth() * scale;
		float realHeight = getBackground().getRegionHeight() * scale;
		float realX = x - ((realWidth - getWidth()) / 2);
		float realY = y - ((realHeight - getHeight()) / 2);

		display.getBatch().draw(getBackground(), realX, realY, realWidth, realHeight);
	}

	public final ListenerRegistry getAlertManager() {
		return alertManager;
	}

	/**
	 * Defaults to a fresh AlertManager and an opaque mid-grey blackout colour (0.5, 0.5, 0.5, 1).
	 * build reads the fields when it is called, so setters must run before build.
	 */
	public static final class AlertOverlayBuilder extends ContainerBuilder<AlertOverlayComponent> {
		private ListenerRegistry alertManager = new AlertManager();
		private com.badlogic.gdx.graphics.Color alertBlackoutColor = new com.badlogic.gdx.graphics.Color(0.5F, 0.5F, 0.5F, 1.0F);

		public AlertOverlayBuilder(int defaultWidth, int defaultHeight) {
			super(defaultWidth, defaultHeight);
		}

		public AlertOverlayComponent build() {
			return new AlertOverlayComponent(getWidth(), getHeight(), getOnClickListener(), getInnerComponents(), getBackground(), alertManager, alertBlackoutColor);
		}

		/**
		 * Only another name for setBackground. The stage texture becomes the cover-scaled
		 * background.
		 */
		public final void setStage(com.badlogic.gdx.graphics.g2d.TextureRegion stage) {
			setBackground(stage);
		}

		public final void setAlertManager(ListenerRegistry listenerRegistry) {
			Intrinsics.checkNotNullParameter(listenerRegistry, "<set-?>");
			alertManager = listenerRegistry;
		}
	}

	// While an alert is shown, input goes to the first alert instead of the overlay's own components.
	private final class AlertInputListener extends ContainerComponent.InputRouter {
		public AlertInputListener() {
			super();
		}

		@Override
		public boolean touchDown(int screenX, int screenY, int pointer, int button) {
			// Only the first listener receives the touch, with coordinates shifted into that
			// alert's local space by subtracting its offsets. The result is true whatever the
			// alert answers, so the overlay's own components never see touches while an alert is
			// up.
			ContainerComponent.PlacedComponent<Resettable> alertListener = CollectionsKt.firstOrNull(getAlertManager().getListeners());
			if (alertListener == null) return super.touchDown(screenX, screenY, pointer, button);

			alertListener.getComponent().getInputHandler().touchDown(
					screenX - alertListener.getXOffset(AlertOverlayComponent.this),
					screenY - alertListener.getYOffset(AlertOverlayComponent.this),
					pointer,
					button);

			return true;
		}

		@Override
		public boolean touchUp(int screenX, int screenY, int pointer, int button) {
			ContainerComponent.PlacedComponent<Resettable> alertListener = CollectionsKt.firstOrNull(getAlertManager().getListeners());
			if (alertListener == null) return super.touchUp(screenX, screenY, pointer, button);

			// If the alert's handler does not accept the release, the alert is reset. The event is
			// still reported as handled.
			if (!alertListener.getComponent().getInputHandler().touchUp(
					screenX - alertListener.getXOffset(AlertOverlayComponent.this),
					screenY - alertListener.getYOffset(AlertOverlayComponent.this),
					pointer,
					button)) alertListener.getComponent().reset();

			return true;
		}

		@Override
		public boolean touchDragged(int screenX, int screenY, int pointer) {
			ContainerComponent.PlacedComponent<Resettable> alertListener = CollectionsKt.firstOrNull(getAlertManager().getListeners());
			if (alertListener == null) return super.touchDragged(screenX, screenY, pointer);

			// Unlike touchDown and touchUp, this returns the alert handler's own answer instead of
			// always true.
			return alertListener.getComponent().getInputHandler().touchDragged(
					screenX - alertListener.getXOffset(AlertOverlayComponent.this),
					screenY - alertListener.getYOffset(AlertOverlayComponent.this),
					pointer);
		}

		@Override
		public void cancel() {
			ContainerComponent.PlacedComponent<Resettable> alertListener = CollectionsKt.firstOrNull(getAlertManager().getListeners());
			// The alert's handler is cancelled only when the alert, its component and its handler
			// all exist. The superclass cancel runs in every case so the overlay's own state is
			// cleared too.
			if (alertListener != null && alertListener.getComponent() != null) {
				Component.InputHandler handler;
				if (!((handler = alertListener.getComponent().getInputHandler()) == null))
					handler.cancel();
			}

			super.cancel();
		}

		@Override
		public boolean keyUp(int keycode) {
			ContainerComponent.PlacedComponent<Resettable> alertListener = CollectionsKt.firstOrNull(getAlertManager().getListeners());
			boolean input = false;
			if (alertListener != null && alertListener.getComponent() != null) {
				InputListener handler = alertListener.getComponent().getInputHandler();
				input = handler != null && handler.keyUp(keycode);
			}

			// The superclass gets the key only when no alert took it, either because none is shown
			// or because its handler returned false.
			if (input) return true;
			return super.keyUp(keycode);
		}
	}
}
