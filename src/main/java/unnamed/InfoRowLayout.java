/*
 * Lays out one info row horizontally as title, connecting line, value. The line is wrapped in a
 * frame padded by RewardIconFrameConfig. All three children are added with the same explicit first
 * argument instead of the builder's default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InfoRowLayout extends Lambda<Unit> implements Function1<LinearGroup.Builder, Unit> {
   final TextLabel title;
   final TextureComponent icon;
   final TextLabel value;

   InfoRowLayout(TextLabel title, TextureComponent icon, TextLabel value) {
      super(1);
      this.title = title;
      this.icon = icon;
      this.value = value;
   }

   @Override
   public final Unit invoke(LinearGroup.Builder row) {
      row.setOrientation(Orientation.HORIZONTAL);
      row.add(-2147483646, this.title);
      row.add(-2147483646, FrameDslKt.frame(this.icon, RewardIconFrameConfig.INSTANCE));
      row.add(-2147483646, this.value);
      return Unit.INSTANCE;
   }
}
