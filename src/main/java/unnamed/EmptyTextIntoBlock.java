package unnamed;

/**
 * Default block for buildTextInto$default; it checks the builder and changes nothing.
 */
final class EmptyTextIntoBlock extends LambdaBase implements Function1 {
    public static final EmptyTextIntoBlock INSTANCE = new EmptyTextIntoBlock();

    @Override
    public Object invoke(Object object) {
        this.applyDefault((TextLabel.Builder) object);
        return Unit.INSTANCE;
    }

    EmptyTextIntoBlock() {
        super(1);
    }

    public final void applyDefault(TextLabel.Builder builder) {
        NullChecks.checkNotNullParameter(builder, "$this$null");
    }
}
