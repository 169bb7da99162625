package unnamed;

final class CompanyTextStyle extends LambdaBase implements Function1 {
    public static final CompanyTextStyle INSTANCE = new CompanyTextStyle();

    /**
     * Sets the company label to the shared credits text colour.
     */
    public final void invoke(TextLabel.Builder builder) {
        Preconditions.checkNotNullParameter(builder, "$this$text");
        builder.setColor(CreditsScreen.getCompanion().getTextColor());
    }

    @Override
    public Object invoke(Object arg) {
        invoke((TextLabel.Builder) arg);
        return Unit.INSTANCE;
    }

    CompanyTextStyle() {
        super(1);
    }
}
