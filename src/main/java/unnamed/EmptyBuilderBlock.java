/*
 * A shared builder block that does nothing. invoke casts its argument to LinearGroup.Builder,
 * checks that it is non-null and returns Unit without touching the builder; ScrollWidget uses it
 * when block is defaulted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyBuilderBlock extends Lambda implements Function1 {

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
