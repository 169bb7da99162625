package unnamed;

final class IconTextBuilder extends LambdaBase implements Function1 {
  public static final IconTextBuilder INSTANCE = new IconTextBuilder();

  /**
   * Styles the target name heading with alignment 1 and the palette's surface colour.
   */
  public final void buildIconText(TextLabel.Builder text) {
    Intrinsics.checkNotNullParameter(text, "$this$text");
    text.setAlignment(1);
    text.setColor(ColorPalette.INSTANCE.getSurface());
  }

  @Override
  public Object invoke(Object arg) {
    this.buildIconText((TextLabel.Builder) arg);
    return Unit.INSTANCE;
  }

  IconTextBuilder() {
    super(1);
  }
}
