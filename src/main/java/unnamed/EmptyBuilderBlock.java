package unnamed;

final class EmptyBuilderBlock extends LambdaBase implements Function1 {

	public static final EmptyBuilderBlock INSTANCE = new EmptyBuilderBlock();

	public final void apply(final LinearGroup.Builder $this$buildWith) {
		Intrinsics.checkNotNullParameter((Object) $this$buildWith, "");
	}

	@Override
	public Object invoke(Object value) {
		this.apply((LinearGroup.Builder) value);
		return Unit.INSTANCE;
	}

	EmptyBuilderBlock() {
		super(1);
	}
}
