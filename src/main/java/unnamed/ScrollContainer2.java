/*
 * Clips an inner component to a fixed-size viewport and scrolls it along one axis, by dragging and
 * by a decaying fling velocity, and can draw a fading handle that shows the position. The nested
 * gesture listener writes the touch fields and commits a finished drag into offset. Each
 * drawContent call then runs updateVelocity, draws the inner component shifted by getCurrentOffset
 * under a clip, and places the handle. offset stays between getMinOffset and 0, and touch
 * coordinates sent to the inner component are shifted back by the same amount, so they land on the
 * content under the finger.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class ScrollContainer2 extends TouchableWidget {
  /**
   * Viewport size in pixels, returned by getWidth and getHeight; content beyond it is clipped.
   */
  private final int width;
  private final int height;
  private final UiComponent innerComponent;
  private final Orientation orientation;
  private final ScrollConfig config;
  private final ScrollHandle scrollHandle;
  /**
   * Input handler given to the parent: the gesture listener wrapped in a GuardedInputProcessor.
   */
  private final InputHandler displayInfo;

  /**
   * Committed scroll offset on the axis, kept in [getMinOffset(), 0]; a drag in progress is added
   * on top only in getCurrentOffset.
   */
  private float offset;
  /**
   * Pixels per second added to offset by updateVelocity while not pressed; derived from finger
   * motion while pressed.
   */
  private float velocity;
  /**
   * Axis coordinate where the current touch began; the distance from it is the live drag.
   */
  private int dragAnchor;
  private int touchPos;
  /**
   * touchPos as of the previous frame, so updateVelocity measures motion per frame.
   */
  private int lastTouchPos;

  public ScrollContainer2(int width, int height, Function0<Unit> onClickListener, UiComponent innerComponent, Orientation orientation, ScrollConfig config, ScrollHandle scrollHandle) {
    super(onClickListener);
    Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
    Intrinsics.checkNotNullParameter(innerComponent, "innerComponent");
    Intrinsics.checkNotNullParameter(orientation, "orientation");
    Intrinsics.checkNotNullParameter(config, "config");
    this.width = width;
    this.height = height;
    this.innerComponent = innerComponent;
    this.orientation = orientation;
    this.config = config;
    this.scrollHandle = scrollHandle;
    this.displayInfo = new GuardedInputProcessor(new ScrollGestureListener());
  }

  /**
   * Zeroes velocity when offset lies outside [getMinOffset(), 0]; otherwise it coerces offset into
   * that range and keeps velocity. applyDelta has already coerced offset, so from there the
   * velocity branch does not run.
   */
  private final void clampOffset() {
    float minOff = this.getMinOffset();
    float current = this.offset;
    if (!(current > 0.0F) && !(current < minOff)) {
      this.offset = RangesKt.coerceIn(current, minOff, 0.0F);
    } else {
      this.velocity = 0.0F;
    }
  }

  /**
   * Places the handle in proportion to scroll progress: offset = -currentOffset / (content - view)
   * * (view - handle). With content 500, view 200, handle 40 and current offset -150, that is 150
   * / 300 * 160 = 80. When the content fits the view the offset is 0. A held press resets the
   * handle's idle time so it stays opaque.
   */
  private final void drawScrollHandle(float x, float y, RenderHelper display, float deltaTime) {
    ScrollHandle handle = this.scrollHandle;
    if (handle == null) {
      return;
    } else {
      if (this.isPressed()) {
        handle.resetIdleTime();
      }

      float hOff;
      float wOff;
      // A vertical handle sits at the right edge; the horizontal branch places it at y + height -
      // handleHeight.
      if (this.orientation == Orientation.VERTICAL) {
        if ((float)this.innerComponent.getHeight() <= this.getHeight()) {
          hOff = 0.0F;
        } else {
          hOff = -this.getCurrentOffset() / ((float)this.innerComponent.getHeight() - this.getHeight()) * (this.getHeight() - handle.getHeight());
        }

        handle.draw(x + this.getWidth() - handle.getWidth(), y + hOff, display, deltaTime);
      } else {
        if ((float)this.innerComponent.getWidth() <= this.getWidth()) {
          wOff = 0.0F;
        } else {
          wOff = -this.getCurrentOffset() / ((float)this.innerComponent.getWidth() - this.getWidth()) * (this.getWidth() - handle.getWidth());
        }

        handle.draw(x + wOff, y + this.getHeight() - handle.getHeight(), display, deltaTime);
      }

    }
  }

  /**
   * Committed offset plus the live drag (touchPos - dragAnchor) while pressed, then clamped.
   * Dragging 30 px from -100 gives -70; a drag that would pass the start gives 0.
   */
  private final float getCurrentOffset() {
    float diff = this.isPressed() ? (float)(this.touchPos - this.dragAnchor) : 0.0F;
    return RangesKt.coerceIn(this.offset + diff, this.getMinOffset(), 0.0F);
  }

  /**
   * Most negative allowed offset: viewport minus content size on the scroll axis, capped at 0. A
   * 200-high viewport over 500-high content gives -300; content smaller than the viewport gives 0,
   * so it cannot scroll.
   */
  private final float getMinOffset() {
    return Math.min(0.0F, this.pickAxisInt(this.getWidth() - this.innerComponent.getWidth(), this.getHeight() - this.innerComponent.getHeight()));
  }

  // Returns the value that belongs to the scroll axis.
  private final float pickAxisFloat(float a, float b) {
    return this.orientation == Orientation.HORIZONTAL ? a : b;
  }

  /**
   * Integer counterpart of pickAxisFloat, used for sizes and touch coordinates.
   */
  private final int pickAxisInt(int a, int b) {
    return this.orientation == Orientation.HORIZONTAL ? a : b;
  }

  /**
   * Adds speed pixels to offset within the scroll range; used both for fling steps and to commit a
   * drag on touch up.
   */
  private final void applyDelta(float speed) {
    this.offset = RangesKt.coerceIn(this.offset + speed, this.getMinOffset(), 0.0F);
    this.clampOffset();
  }

  /**
   * Runs once per frame. While pressed, velocity blends this frame's finger speed with the old
   * value: 10 px in 0.016 s with coefficients 0.3 and 0.1 gives 625 * 0.3 = 187.5 plus a tenth of
   * the previous velocity. After release it decays: v = 300, slowdown 1.5 and dt 0.1 give 255, and
   * offset moves by 25.5. Below minSpeed (140 by default) it stops.
   */
  private final void updateVelocity(float deltaTime) {
    if (this.isPressed()) {
      this.velocity = (float)(this.touchPos - this.lastTouchPos) / deltaTime * this.config.getSpeedCoefficient() + this.velocity * this.config.getTailSpeedCoefficient();
    } else if (Math.abs(this.velocity) < this.config.getMinSpeed()) {
      this.velocity = 0.0F;
    } else {
      this.velocity -= this.velocity * this.config.getSpeedSlowdownCoefficient() * deltaTime;
      this.applyDelta(this.velocity * deltaTime);
    }

    // Recorded every frame, pressed or not, so the next pressed frame measures only new motion.
    this.lastTouchPos = this.touchPos;
  }

  /**
   * Negative velocity lowers offset toward getMinOffset. It advances only in frames where the
   * container is not pressed, and touchDown sets it back to 0.
   */
  public final void startFling() {
    this.velocity = -this.config.getSpeedBySetMotion();
  }

  @Override
  public InputHandler getInputHandler() {
    return this.displayInfo;
  }

  @Override
  protected void drawContent(float x, float y, RenderHelper display, float deltaTime) {
    Intrinsics.checkNotNullParameter(display, "display");
    // Velocity and offset advance before drawing, so this frame shows the new position.
    this.updateVelocity(deltaTime);
    float width = this.getWidth();
    float height = this.getHeight();
    // Flushing before pushClip keeps sprites batched earlier from being clipped. The flush before
    // popClip renders the inner content while the clip is still active. The inner component is
    // drawn only when pushClip returns true.
    display.getBatch().flush();
    if (display.pushClip(x, y, width, height)) {
      // Shifts along the scroll axis only; the other axis gets 0.
      this.innerComponent.draw(x + this.pickAxisFloat(this.getCurrentOffset(), 0.0F), y + this.pickAxisFloat(0.0F, this.getCurrentOffset()), display, deltaTime);
      display.getBatch().flush();
      display.popClip();
    }

    // Drawn after the clip is popped, so the clip does not cut it.
    this.drawScrollHandle(x, y, display, deltaTime);
  }

  @Override
  public int getHeight() {
    return this.height;
  }

  @Override
  public int getWidth() {
    return this.width;
  }

  /**
   * The builder under the name the scroll DSL uses (see unnamed.ScrollContainerBuilder).
   */
  public static final class ScrollContainerBuilder extends unnamed.ScrollContainerBuilder {
    public ScrollContainerBuilder(int width, int height, UiComponent innerComponent) {
      super(width, height, innerComponent);
    }

    /**
     * Forwards to configureScrollHandle$default, where bit 2 of mask replaces block with one that
     * does nothing.
     */
    public static void setScrollHandle(unnamed.ScrollContainerBuilder builder, TextureRegion texture, Function1 block, int mask, Object marker) {
      configureScrollHandle$default(builder, texture, block, mask, marker);
    }
  }

  /**
   * Tuning for drag and fling. speedCoefficient and tailSpeedCoefficient weight new finger speed
   * against the old velocity. speedSlowdownCoefficient is the per-second decay after release.
   * touchError is the pixel distance past which a touch counts as a drag rather than a tap.
   * minSpeed is where a fling stops, and speedBySetMotion is the startFling speed.
   */
  public static final class ScrollConfig {
    private final float speedCoefficient;
    private final float tailSpeedCoefficient;
    private final float speedSlowdownCoefficient;
    private final int touchError;
    private final float minSpeed;
    private final float speedBySetMotion;

    public ScrollConfig(float speedCoefficient, float tailSpeedCoefficient, float speedSlowdownCoefficient, int touchError, float minSpeed, float speedBySetMotion) {
      this.speedCoefficient = speedCoefficient;
      this.tailSpeedCoefficient = tailSpeedCoefficient;
      this.speedSlowdownCoefficient = speedSlowdownCoefficient;
      this.touchError = touchError;
      this.minSpeed = minSpeed;
      this.speedBySetMotion = speedBySetMotion;
    }

    public final float getMinSpeed() {
      return this.minSpeed;
    }

    public final float getSpeedBySetMotion() {
      return this.speedBySetMotion;
    }

    public final float getSpeedCoefficient() {
      return this.speedCoefficient;
    }

    public final float getSpeedSlowdownCoefficient() {
      return this.speedSlowdownCoefficient;
    }

    public final float getTailSpeedCoefficient() {
      return this.tailSpeedCoefficient;
    }

    public final int getTouchError() {
      return this.touchError;
    }

    /**
     * Each set bit of mask replaces one argument with a default, in parameter order: 1 gives
     * speedCoefficient 0.3, 2 gives tail 0.1, 4 gives slowdown 1.5, 8 gives touchError 5, 16 gives
     * minSpeed 140 and 32 gives speedBySetMotion 350.
     */
    public ScrollConfig(float speedCoefficient, float tailSpeedCoefficient, float speedSlowdownCoefficient, int touchError, float minSpeed, float speedBySetMotion, int mask, DefaultConstructorMarker marker) {

      this((mask & 1) != 0 ? 0.3F : speedCoefficient,
          (mask & 2) != 0 ? 0.1F : tailSpeedCoefficient,
          (mask & 4) != 0 ? 1.5F : speedSlowdownCoefficient,
          (mask & 8) != 0 ? 5 : touchError,
          (mask & 16) != 0 ? 140.0F : minSpeed,
          (mask & 32) != 0 ? 350.0F : speedBySetMotion);
    }

    /**
     * Mask 63 has all six bits set, so every field takes its default.
     */
    public ScrollConfig() {
      this(0.0F, 0.0F, 0.0F, 0, 0.0F, 0.0F, 63, null);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ScrollConfig)) {
        return false;
      }
      ScrollConfig other = (ScrollConfig) o;
      if (Float.compare(this.speedCoefficient, other.speedCoefficient) != 0) {
        return false;
      }
      if (Float.compare(this.tailSpeedCoefficient, other.tailSpeedCoefficient) != 0) {
        return false;
      }
      if (Float.compare(this.speedSlowdownCoefficient, other.speedSlowdownCoefficient) != 0) {
        return false;
      }
      if (this.touchError != other.touchError) {
        return false;
      }
      if (Float.compare(this.minSpeed, other.minSpeed) != 0) {
        return false;
      }
      if (Float.compare(this.speedBySetMotion, other.speedBySetMotion) != 0) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return ((((Float.floatToIntBits(this.speedCoefficient) * 31 + Float.floatToIntBits(this.tailSpeedCoefficient)) * 31 + Float.floatToIntBits(this.speedSlowdownCoefficient)) * 31 + this.touchError)
          * 31 + Float.floatToIntBits(this.minSpeed)) * 31 + Float.floatToIntBits(this.speedBySetMotion);
    }

    @Override
    public String toString() {
      return "ScrollConfig(speedCoefficient=" + this.speedCoefficient + ", tailSpeedCoefficient=" + this.tailSpeedCoefficient + ", speedSlowdownCoefficient="
          + this.speedSlowdownCoefficient + ", touchError=" + this.touchError + ", minSpeed=" + this.minSpeed + ", speedBySetMotion=" + this.speedBySetMotion + ")";
    }
  }

  /**
   * Records touch positions on the scroll axis and decides whether a touch is a tap for the inner
   * component or a drag that scrolls.
   */
  private final class ScrollGestureListener extends NoOpInputProcessor {
    /**
     * Stays true only while the finger remains within touchError pixels of dragAnchor; a 6 px drag
     * with the default of 5 clears it.
     */
    private boolean tapEnabled = true;

    private final void checkTouchError(int touchPos) {
      if (Math.abs(touchPos - ScrollContainer2.this.dragAnchor) > ScrollContainer2.this.config.getTouchError()) {
        this.tapEnabled = false;
      }
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
      boolean handled = super.touchDown(x, y, pointer, button);
      this.tapEnabled = true;
      ScrollContainer2.this.velocity = 0.0F;
      ScrollContainer2.this.touchPos = ScrollContainer2.this.pickAxisInt(x, y);
      ScrollContainer2.this.lastTouchPos = ScrollContainer2.this.touchPos;
      ScrollContainer2.this.dragAnchor = ScrollContainer2.this.touchPos;
      ScrollContainer2.this.innerComponent.getInputHandler().touchDown(x - ScrollContainer2.this.pickAxisInt((int)ScrollContainer2.this.getCurrentOffset(), 0), y - ScrollContainer2.this.pickAxisInt(0, (int)ScrollContainer2.this.getCurrentOffset()), pointer, button);
      return handled;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {

      ScrollContainer2.this.touchPos = ScrollContainer2.this.pickAxisInt(x, y);
      this.checkTouchError(ScrollContainer2.this.touchPos);
      if (ScrollContainer2.this.isPressed()) {
        ScrollContainer2.this.applyDelta((float)ScrollContainer2.this.touchPos - ScrollContainer2.this.dragAnchor);
      }

      boolean handled = super.touchUp(x, y, pointer, button);
      if (this.tapEnabled) {
        ScrollContainer2.this.innerComponent.getInputHandler().touchUp(x - ScrollContainer2.this.pickAxisInt((int)ScrollContainer2.this.getCurrentOffset(), 0), y - ScrollContainer2.this.pickAxisInt(0, (int)ScrollContainer2.this.getCurrentOffset()), pointer, button);
      } else {
        ScrollContainer2.this.innerComponent.getInputHandler().cancel();
      }

      return handled;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {

      boolean handled = super.touchDragged(x, y, pointer);
      ScrollContainer2.this.touchPos = ScrollContainer2.this.pickAxisInt(x, y);
      this.checkTouchError(ScrollContainer2.this.touchPos);
      return handled;
    }

    @Override
    public void cancel() {
      ScrollContainer2.this.innerComponent.getInputHandler().cancel();
      super.cancel();
    }
  }

  /**
   * Handle sprite that fades out once its drawn position stops changing. It becomes opaque again
   * when its position changes or resetIdleTime is called.
   */
  public static final class ScrollHandle extends TouchableWidget {
    private final float fadeDelay;
    private final float fadeDuration;
    private final int handleWidth;
    private final int handleHeight;
    /**
     * Idle time at which alpha reaches 0. idleTime starts here, so the handle is hidden until its
     * position first changes.
     */
    private final float fadeEnd;
    private final HandleSprite handleSprite;
    /**
     * Position at the last draw. It starts at the NoValue sentinel so that the first draw is not
     * counted as a move.
     */
    private float lastX;
    private float lastY;
    private float idleTime;
    private boolean visible;

    public ScrollHandle(TextureRegion scrollHandleTexture, float fadeDelay, float fadeDuration) {
      super(() -> Unit.INSTANCE);
      Intrinsics.checkNotNullParameter(scrollHandleTexture, "scrollHandleTexture");
      this.fadeDelay = fadeDelay;
      this.fadeDuration = fadeDuration;
      this.handleWidth = scrollHandleTexture.getRegionWidth();
      this.handleHeight = scrollHandleTexture.getRegionHeight();
      this.fadeEnd = fadeDelay + fadeDuration;
      this.idleTime = this.fadeEnd;
      TextureImage image = TextureImages.create$default(scrollHandleTexture, null, 2, null);
      com.badlogic.gdx.graphics.Color color = com.badlogic.gdx.graphics.Color.WHITE.cpy();
      Intrinsics.checkNotNullExpressionValue(color, "WHITE.cpy()");
      this.handleSprite = HandleSprites.create(image, color);
      // No position has been drawn yet.
      NoValue noValue = NoValue.INSTANCE;
      this.lastX = noValue.value();
      this.lastY = noValue.value();
    }

    private final boolean isUnset() {
      float currentX = this.lastX;
      NoValue noValue = NoValue.INSTANCE;
      return currentX == noValue.value() && this.lastY == noValue.value();
    }

    /**
     * Idle time accrues while the handle is drawn at the same spot; a new position resets it,
     * except the first one recorded. Alpha is 1 before fadeDelay, then falls linearly to 0 over
     * fadeDuration, and stays 1 if either value is negative. With delay 1 and duration 0.5, an
     * idle time of 1.2 gives 1 - 0.2 / 0.5 = 0.6.
     */
    private final void updateFade(float x, float y, float deltaTime) {
      float delayEnd;
      if (x == this.lastX && y == this.lastY) {
        this.idleTime += deltaTime;
      } else {
        if (!this.isUnset()) {
          this.idleTime = 0.0F;
        }

        this.lastX = x;
        this.lastY = y;
      }

      float alpha;
      if (!(this.fadeDelay < (float)0) && !(this.fadeDuration < (float)0) && !(this.idleTime < this.fadeDelay)) {
        if (this.idleTime < this.fadeEnd) {
          delayEnd = this.idleTime - this.fadeDelay;
          alpha = (float)1 - delayEnd / this.fadeDuration;
        } else {
          alpha = 0.0F;
        }
      } else {
        alpha = 1.0F;
      }

      this.handleSprite.getColor().a = alpha;
    }

    @Override
    protected void drawContent(float x, float y, RenderHelper display, float deltaTime) {
      Intrinsics.checkNotNullParameter(display, "display");
      this.updateFade(x, y, deltaTime);
      this.handleSprite.draw(x, y, display, deltaTime);
    }

    @Override
    public int getHeight() {
      return this.handleHeight;
    }

    @Override
    public int getWidth() {
      return this.handleWidth;
    }

    @Override
    public boolean isTouchable() {
      return this.visible;
    }

    /**
     * The container calls this in every frame while pressed, which keeps the handle opaque during
     * a drag.
     */
    public final void resetIdleTime() {
      this.idleTime = 0.0F;
    }

    /**
     * Builds a ScrollHandle from a texture; scale and anchor (1 and 0.5 unless changed) are passed
     * as fadeDelay and fadeDuration.
     */
    public static final class ScrollHandleBuilder extends SizedButtonConfig<ScrollHandle> {
      private final TextureRegion texture;
      private float scale;
      private float anchor;

      public ScrollHandleBuilder(TextureRegion texture) {
        super(texture.getRegionWidth(), texture.getRegionHeight());
        Intrinsics.checkNotNullParameter(texture, "texture");
        this.texture = texture;
        this.scale = 1.0F;
        this.anchor = 0.5F;
      }

      public ScrollHandle build() {
        return new ScrollHandle(this.texture, this.scale, this.anchor);
      }
    }
  }
}
