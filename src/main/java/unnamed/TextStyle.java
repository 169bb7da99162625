package unnamed;

/**
 * Body text style: alignment 8 and black colour, unlike the title's alignment 1.
 */
final class TextStyle extends Lambda implements Function1 {
    public static final TextStyle INSTANCE = new TextStyle();

    TextStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        apply((TextLabel.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void apply(TextLabel.Builder $this$text) {
        Intrinsics.e($this$text, "$this$text");
        $this$text.setAlignment(8);
        $this$text.setColor(Color2.BLACK);
    }
}
