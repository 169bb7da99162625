package unnamed;

final class AuthorFrame extends LambdaBase implements Function1 {
    public static final AuthorFrame INSTANCE = new AuthorFrame();

    /**
     * The values match VersionFrame, so the author and version frames get the same padding.
     */
    public final void invoke(FrameComponent.Builder<TextLabel> builder) {
        Preconditions.checkNotNullParameter(builder, "$this$frame");
        FrameComponent.Builder.setInsetsDefault(builder, 0, 10, 0, 0, 13, null);
    }

    @Override
    public Object invoke(Object arg) {
        invoke((FrameComponent.Builder) arg);
        return Unit.INSTANCE;
    }

    AuthorFrame() {
        super(1);
    }
}
