/*
 * Snackbar screen with one line of message text and a close button over a snackbar background. The
 * constructor builds the table through a local lambda, which creates the label and stores it in
 * snackbarContent through the static accessors. showMessage later replaces that label's text and
 * shows the screen. getLayout returns the table wrapped in a ScrollContainer offset by
 * statusBarSize.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VirusMessageScreen extends Screen2{
  private final AtlasTextures assets;
  private final VirusTextures virusAssets;
  /**
   * Not final because the layout lambda assigns it through setSnackbarContent, not a constructor
   * assignment.
   */
  private TextLabel snackbarContent;

  private final ScrollContainer content;

  public VirusMessageScreen(AtlasTextures assets, VirusTextures virusAssets, float statusBarSize){
    super();
    Intrinsics.checkNotNullParameter(assets, "assets");
    Intrinsics.checkNotNullParameter(virusAssets, "virusAssets");
    this.assets = assets;
    this.virusAssets = virusAssets;

    final class SnackbarLayout extends Lambda implements Function1{
      public final void configure(ContainerComponent.Builder layout){
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        // The label is inset 16 from the left, is 32 narrower than the layout, is 30 high and
        // starts empty.
        TextLabel messageLabel = TextBuilder.text(layout, 16,
          -2147483647, layout.getWidth() - 32, 30, getAssets(VirusMessageScreen.this).getFont25b(), "", TextStyleConfigurer.INSTANCE);
        setSnackbarContent(VirusMessageScreen.this, messageLabel);
        // The close button sits 51 in from the right edge, so a layout 400 wide puts it at x 349.
        ButtonBuilder.addImageTo(layout, layout.getWidth() - 51, -2147483647, getVirusAssets(VirusMessageScreen.this).getSnackbarClose(), new ButtonConfigurer(VirusMessageScreen.this));
      }

      @Override
      public Object invoke(Object layout){
        configure((ContainerComponent.Builder) layout);
        return Unit.INSTANCE;
      }

      SnackbarLayout(){
        super(1);
      }
    }

    this.content = new ScrollContainer(TableDslKt.tableWithBackground(virusAssets.getSnackbar(), new SnackbarLayout()),
      statusBarSize, 0F, true, 4, null);
  }

  @Override
  protected ScrollContainer getLayout(){
    return this.content;
  }

  public final void showMessage(final String message){
    Intrinsics.checkNotNullParameter(message, "message");
    TextLabel snackbarContent = this.snackbarContent;
    if(snackbarContent != null){
      snackbarContent.setText(message);
      this.show();
    }else{
      // Throws if the layout lambda has not stored the label yet, so no empty snackbar is shown.
      Intrinsics.throwUninitializedPropertyAccessException("snackbarContent");
    }

  }

  public static final AtlasTextures getAssets(VirusMessageScreen $this){
    return $this.assets;
  }

  public static final VirusTextures getVirusAssets(VirusMessageScreen $this){
    return $this.virusAssets;
  }

  public static final void setSnackbarContent(VirusMessageScreen $this, TextLabel snackbarContent){
    $this.snackbarContent = snackbarContent;
  }
}
