package unnamed;

final class AuthorTextStyle extends LambdaBase implements Function1 {
    public static final AuthorTextStyle INSTANCE = new AuthorTextStyle();

    /**
     * The author label uses the same shared credits colour.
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

    AuthorTextStyle() {
        super(1);
    }
}
