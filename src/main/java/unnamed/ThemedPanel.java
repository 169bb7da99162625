/*
 * Base screen that shows one Target as a scrolling column built from shared textures and localized
 * strings. Construction only stores the three inputs and hands a builder to LazyFactory; the
 * column itself is read through content.getValue() when getLayout is called. ColumnBuilder drives
 * the build and calls back into the panel through the static forwarders for the annotation and
 * purchase lines. Subclasses supply the two Batch layouts.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThemedPanel extends Screen2 {
  private final LazyValue content;
  private final AtlasTextures assets;
  private final Localization lang;
  private final Target target;

  public ThemedPanel(
      final AtlasTextures assets,
      final Localization lang,
      final Target target
  ) {
    super();
    Intrinsics.checkNotNullParameter(assets, "assets");
    Intrinsics.checkNotNullParameter(lang, "lang");
    Intrinsics.checkNotNullParameter(target, "target");
    this.assets = assets;
    this.lang = lang;
    this.target = target;
    // Wraps a ScrollWidget filled by ColumnBuilder in a frame padded by ContentFrameBuilder.
    this.content = LazyFactory.lazy(new Function0<FrameComponent<LinearGroup>>() {
      @Override public FrameComponent<LinearGroup> invoke() {
        return ComposeUtils.frame(
            ScrollWidget.buildWith(
                688, 0, new ColumnBuilder(ThemedPanel.this)
            ), ContentFrameBuilder.INSTANCE
        );
      }
    });
  }

  protected final AtlasTextures getAssets() { return this.assets; }

  protected final Localization getLang() { return this.lang; }

  protected final Target getTarget() { return this.target; }

  private final void addTitle(LinearGroup.Builder builder) {
    LinearGroup.Builder.add$default(
        builder, 0,
        ComposeUtils.frame(
            TextBuilder.buildText(
                builder.getWidth(), 0, this.assets.getFont25t(),
                this.target.getAnnotation(), NewlineTextBuilder.INSTANCE
            ), PaddedFrameBuilder.INSTANCE
        ), 1, null
    );
  }

  private final String describeTarget(
      Target.Status2 status
  ) {
    // Accepts only IdleStatus and BusyStatus, returning an empty string for both; any other
    // status, including null because instanceof is false for it, throws
    // NoWhenBranchMatchedException.
    if (!(status instanceof Target.Status2.IdleStatus ? true : status instanceof Target.Status2.BusyStatus)) {
      throw new NoWhenBranchMatchedException();
    }
    return "";
  }

  /**
   * The purchase text comes from lang.formatStorySourcePurchase, set in font25b, left-aligned and
   * framed with the smaller padding.
   */
  private final void addInfo(LinearGroup.Builder builder, StoreProduct product) {
    LinearGroup.Builder.add$default(
        builder, 0,
        ComposeUtils.frame(
            TextBuilder.buildText(
                builder.getWidth(), 0, this.assets.getFont25b(),
                this.lang.formatStorySourcePurchase(product), SmallTextBuilder.INSTANCE
            ), SmallFrameBuilder.INSTANCE
        ), 1, null
    );
  }

  protected abstract Batch getMainLayout();

  protected abstract Batch getAltLayout();

  @Override
  protected FrameComponent<LinearGroup> getLayout() {
    return (FrameComponent) this.content.getValue();
  }

  /**
   * These forwarders give ColumnBuilder, a separate class, access to the private helpers; the
   * panel is passed explicitly as the first argument.
   */
  public static final void addTitleTo(
      ThemedPanel test, LinearGroup.Builder builder
  ) {
    test.addTitle(builder);
  }

  public static final String targetTextOf(
      ThemedPanel test, Target.Status2 status
  ) {
    return test.describeTarget(status);
  }

  public static final void addInfoTo(
      ThemedPanel test, LinearGroup.Builder builder, StoreProduct product
  ) {
    test.addInfo(builder, product);
  }
}
