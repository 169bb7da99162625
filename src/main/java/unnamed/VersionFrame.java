package unnamed;

final class VersionFrame extends LambdaBase implements Function1 {
    public static final VersionFrame INSTANCE = new VersionFrame();

    /**
     * The version frame uses insets 0,10,0,0 with mask 13, and AuthorFrame repeats them exactly.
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

    VersionFrame() {
        super(1);
    }
}
