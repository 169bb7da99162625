package unnamed;

/**
 * Style of the device status line, the same as the region name style.
 */
final class CounterTextStyle extends LambdaBase implements
        UnaryFunction {

  public static final CounterTextStyle INSTANCE = new CounterTextStyle();

  CounterTextStyle() {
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
