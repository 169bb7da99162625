/*
 * A shared, stateless configuration block that takes a TextureComponent.Builder, checks that it is
 * non-null and changes nothing. ImageLayoutBuilder.spriteOf$default puts it in when mask bit 2 is
 * set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpSpriteBlock extends Lambda implements Function1 {
   public static final NoOpSpriteBlock INSTANCE = new NoOpSpriteBlock();

   @Override
   public Object invoke(Object p1) {
      this.apply((TextureComponent.Builder) p1);
      return Unit.INSTANCE;
   }

   NoOpSpriteBlock() {
      super(1);
   }

   public final void apply(TextureComponent.Builder $this$null) {
      Intrinsics.checkNotNullParameter($this$null, "");
   }
}
