/*
 * Adapts a BaseScreen3 to the BaseScreen2 callbacks. The constructor builds one RenderHelper from
 * the game's sprite batch and viewport, each render hands it and the frame delta to the wrapped
 * screen's draw, and hide, resize and show pass straight through.
 */
package unnamed;

/**
 * Forwards the screen callbacks to the wrapped game screen.
 */
public final class GameLayerScreen extends BaseScreen2 {

  private final BaseScreen3 gameScreen;
  private final RenderHelper renderer;

  public GameLayerScreen(final BaseScreen3 gameScreen, final int screenWidth) {
    super(gameScreen.getGame(), screenWidth);
    this.gameScreen = gameScreen;
    com.badlogic.gdx.graphics.g2d.SpriteBatch batch = gameScreen.getGame().getBatch();
    com.badlogic.gdx.utils.viewport.Viewport viewport = gameScreen.getGame().getViewport();
    // Built once here, so every frame draws through the same batch and viewport.
    this.renderer = new RenderHelper(batch, viewport);
  }

  /**
   * Each frame redraws the wrapped screen through the shared renderer.
   */
  @Override
  public void onRender(final float delta) {
    gameScreen.draw(renderer, delta);
  }

  @Override
  public void onHide() {
    gameScreen.onHide();
  }

  @Override
  public void onResize(final int width, final int height) {
    gameScreen.onResize(width, height);
  }

  @Override
  public void onShow() {
    gameScreen.onShow();
  }
}
