/*
 * Makes the shop banner image itself clickable. A click goes to the dialog's onNavigateToShop
 * callback, the same callback the gold shop button uses.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShopBannerTextureConfig extends Lambda<Unit> implements Function1<TextureComponent.Builder, Unit> {
   final OutcomeDialog dialog;

   ShopBannerTextureConfig(OutcomeDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke(TextureComponent.Builder texture) {
      texture.setOnClickListener(OutcomeDialog.getOnNavigateToShop(this.dialog));
      return Unit.INSTANCE;
   }
}
