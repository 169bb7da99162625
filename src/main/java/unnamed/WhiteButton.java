package unnamed;

public final class WhiteButton extends PerkButton {
    public WhiteButton(final PerkButton.Props props, final Function0<Unit> onClickListener) {
        // Uses white for both colors.
        super(props, Color2.WHITE, Color2.WHITE, onClickListener);
        Intrinsics.e(props, "props");
        Intrinsics.e(onClickListener, "onClickListener");
        Intrinsics.d(Color2.WHITE, "WHITE");
        Intrinsics.d(Color2.WHITE, "WHITE");
    }
}
