package unnamed;

/**
 * Default block for buildText$default; it checks the builder and changes nothing.
 */
final class EmptyTextBlock extends LambdaBase implements Function1 {
    public static final EmptyTextBlock INSTANCE = new EmptyTextBlock();

    @Override
    public Object invoke(Object object) {
        this.applyDefault((TextLabel.Builder) object);
        return Unit.INSTANCE;
    }

    EmptyTextBlock() {
        super(1);
    }

    public final void applyDefault(TextLabel.Builder builder) {
        NullChecks.checkNotNullParameter(builder, "$this$null");
    }
}
