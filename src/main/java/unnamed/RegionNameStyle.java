package unnamed;

/**
 * Text style for the region name: alignment 8, black.
 */
final class RegionNameStyle extends LambdaBase implements
        UnaryFunction {

  public static final RegionNameStyle INSTANCE = new RegionNameStyle();

  RegionNameStyle() {
    super(1);
  }

  public final void configure(TextLabel.Builder builder) {
    NullChecks.checkParameter(builder, "$this$text");
    builder.setAlignmentX(8);
    builder.setColor(Color2.BLACK);
  }

  @Override
  public UnitValue invoke(Object builder) {
    configure((TextLabel.Builder) builder);
    return UnitValue.INSTANCE;
  }
}
