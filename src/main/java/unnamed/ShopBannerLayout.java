/*
 * Fills the shop banner. It looks up the banner image for the dialog's shopBannerPurchaseType
 * among the atlas's shop icons and adds it, then adds the gold shop button. Both the image and the
 * button open the shop through onNavigateToShop.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShopBannerLayout extends Lambda<Unit> implements Function1<ContainerComponent.Builder, Unit> {
   final OutcomeDialog dialog;

   ShopBannerLayout(OutcomeDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke(ContainerComponent.Builder layout) {
      TextureRegion banner = OutcomeDialog.getAssets(this.dialog).getShopIcons().get(OutcomeDialog.getShopBannerPurchaseType(this.dialog));
      // A product with no banner texture stops the build with an IllegalStateException that names
      // the product, so every product the banner can show needs an entry in the shop icons.
      if (banner == null) {
         throw new IllegalStateException("Not found texture purchaseBanners for " + OutcomeDialog.getShopBannerPurchaseType(this.dialog));
      }
      TextureDsl.addTexture(layout, -2147483647, 2, banner, new ShopBannerTextureConfig(this.dialog));
      TextureImageKt.addImageTo(layout, -2147483647, 190, OutcomeDialog.getVirusAssets(this.dialog).getButtonGold(), new ShopButton(this.dialog));
      return Unit.INSTANCE;
   }
}
