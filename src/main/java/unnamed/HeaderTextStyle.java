package unnamed;

/**
 * Header title style in the main palette color.
 */
final class HeaderTextStyle extends LambdaBase implements
        UnaryFunction {

  public static final HeaderTextStyle INSTANCE = new HeaderTextStyle();

  HeaderTextStyle() {
    super(1);
  }

  public final void configure(TextLabel.Builder builder) {
    NullChecks.checkParameter(builder, "$this$text");
    builder.setColor(Palette.INSTANCE.getMainColor());
    builder.setAlignmentX(8);
  }

  @Override
  public UnitValue invoke(Object builder) {
    configure((TextLabel.Builder) builder);
    return UnitValue.INSTANCE;
  }
}
