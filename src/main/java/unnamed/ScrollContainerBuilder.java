/*
 * Collects the size, inner component, orientation, scroll tuning and an optional handle, and
 * build() creates a ScrollContainer2 from them. The defaults are vertical scrolling and a
 * ScrollConfig with every default value. The handle stays null, so none is drawn, unless
 * configureScrollHandle is called; that method runs the caller's block on a fresh
 * ScrollHandleBuilder and keeps the handle it builds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import unnamed.ScrollContainer2.ScrollConfig;
import unnamed.ScrollContainer2.ScrollHandle;
import unnamed.ScrollContainer2.ScrollHandle.ScrollHandleBuilder;
import unnamed.TouchableWidget.SizedButtonConfig;

public class ScrollContainerBuilder extends SizedButtonConfig<ScrollContainer2> {
  private final UiComponent innerComponent;
  private ScrollHandle scrollHandle;
  private Orientation orientation;
  private ScrollConfig config;

  public ScrollContainerBuilder(int width, int height, UiComponent innerComponent) {
    super(width, height);
    Intrinsics.checkNotNullParameter(innerComponent, "innerComponent");
    this.innerComponent = innerComponent;
    this.orientation = Orientation.VERTICAL;
    // Mask 63 makes every config field take its default.
    this.config = new ScrollConfig(0.0F, 0.0F, 0.0F, 0, 0.0F, 0.0F, 63, (DefaultConstructorMarker)null);
  }

  public ScrollContainer2 build() {
    return new ScrollContainer2(this.getWidth2(), this.getHeight2(), this.getOnClickListener(), this.innerComponent, this.orientation, this.config, this.scrollHandle);
  }

  public final void configureScrollHandle(TextureRegion texture, Function1<? super ScrollHandleBuilder, Unit> block) {
    Intrinsics.checkNotNullParameter(texture, "texture");
    Intrinsics.checkNotNullParameter(block, "block");
    ScrollHandleBuilder builder = new ScrollHandleBuilder(texture);
    block.invoke(builder);
    // A later call replaces any handle built earlier.
    this.scrollHandle = builder.build();
  }

  /**
   * Default-argument bridge: bit 2 in mask substitutes a block that does nothing, so the handle
   * keeps the builder's defaults.
   */
  public static void configureScrollHandle$default(ScrollContainerBuilder builder, TextureRegion texture, Function1 block, int mask, Object marker) {
    if ((mask & 2) != 0) {
      block = handleBuilder -> Unit.INSTANCE;
    }

    builder.configureScrollHandle(texture, block);
  }

  public final void setOrientation(Orientation orientation) {
    Intrinsics.checkNotNullParameter(orientation, "<set-?>");
    this.orientation = orientation;
  }

  public final void setConfig(ScrollConfig config) {
    Intrinsics.checkNotNullParameter(config, "<set-?>");
    this.config = config;
  }

  public static void setScrollHandle$default(ScrollContainerBuilder builder, TextureRegion texture, Function1 block, int mask, Object marker) {
    configureScrollHandle$default(builder, texture, block, mask, marker);
  }
}
