/*
 * Store products, each with an id, a consumable flag and a visible flag, filled in through the
 * default-argument constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum StoreProduct {
   /**
    * Mask 6 sets both bits, so this product ends up not consumable and visible, whatever flags are
    * passed.
    */
   PREMIUM_PACKAGE("premium_package", false, false, 6, null),
   /**
    * Mask 4 keeps the true consumable flag and forces visible, so this is the only consumable
    * product.
    */
   GB_500("500_golden_bitcoins", true, false, 4, null),
   NO_ADS("no_ads", false, false, 6, null),
   STORY_101("story_101_ml", false, false, 6, null);
   
   private final String productId;
   private final boolean consumable;
   private final boolean visible;

   private StoreProduct(String productId, boolean consumable, boolean visible) {
      this.productId = productId;
      this.consumable = consumable;
      this.visible = visible;
   }

   public final boolean isConsumable() {
      return this.consumable;
   }

   public final String getProductId() {
      return this.productId;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   // Default-argument form: bit 2 of the mask makes consumable false, bit 4 makes visible true.
   StoreProduct(String productId, boolean consumable, boolean visible, int mask, DefaultConstructorMarker marker) {
      this(productId, (mask & 2) != 0 ? false : consumable, (mask & 4) != 0 ? true : visible);
   }
}
