/*
 * Shared do-nothing configuration function that TextBuilder.buildText$default passes when no block
 * is given; invoke casts its argument to TextLabel.Builder, applies nothing and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyTextBlock extends Lambda implements Function1 {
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
        // Only the null check runs; the builder is left exactly as it was.
        Intrinsics.checkNotNullParameter(builder, "$this$null");
    }
}
