package unnamed;

final class VersionTextStyle extends LambdaBase implements Function1 {
    public static final VersionTextStyle INSTANCE = new VersionTextStyle();

    /**
     * Gives the version label the same grey as the company and author labels.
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

    VersionTextStyle() {
        super(1);
    }
}
