/*
 * Wraps a child Batch in two nested layers, a ScrollContainer around the child and a
 * TimedTranslateActor around that, and draws only the outer layer, so both layers apply to the
 * child. Width and height come straight from the child, and input goes through a
 * GuardedInputProcessor built around the child's own handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChildWrapper extends TouchableWidget {

  private final Batch child;
  private final Batch.InputHandler childSize;
  private final ScrollContainer innerLayer;
  private final TimedTranslateActor outerLayer;

  public ChildWrapper(
      Batch child,
      float animDuration,
      boolean useRightInterpolator,
      float distance,
      float delayLength) {
    super(NoOpAction.INSTANCE);
    Intrinsics.checkNotNullParameter(child, "child");

    this.child = child;
    // The inner layer gets the inverse of useRightInterpolator while the outer layer gets it
    // unchanged, so the two layers always receive opposite flags.
    innerLayer = new ScrollContainer(child, animDuration, 0.0F, !useRightInterpolator, 4, null);
    outerLayer = new TimedTranslateActor(innerLayer, animDuration, useRightInterpolator, distance, delayLength);
    childSize = new GuardedInputProcessor(child.getInputHandler());
  }

  @Override
  public Batch.InputHandler getInputHandler() {
    return childSize;
  }

  @Override
  protected void drawContent(float x, float y, RenderHelper renderer, float alpha) {
    Intrinsics.checkNotNullParameter(renderer, "display");

    outerLayer.draw(x, y, renderer, alpha);
  }

  @Override
  public int getHeight() {
    return child.getHeight();
  }

  @Override
  public int getWidth() {
    return child.getWidth();
  }

  /**
   * Calls show on the inner layer and reset on the outer layer; the child and its input wrapper
   * are left untouched.
   */
  public final void release() {
    innerLayer.show();
    outerLayer.reset();
  }
}
