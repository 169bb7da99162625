/*
 * Pairs each purchasable StoreProduct with the SKU string that identifies it in the store. skuId
 * and storeProduct read back the pair, and the Companion instance ALL builds the list of every SKU
 * in declaration order from values().
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public enum ProductId {
    PREMIUM_PACKAGE(StoreProduct.PREMIUM_PACKAGE, "premium_package"),
    GB_500(StoreProduct.GB_500, "500_golden_bitcoins"),
    NO_ADS(StoreProduct.NO_ADS, "no_ads"),
    STORY_101(StoreProduct.STORY_101, "story_101");
    
    public static final Companion ALL = new Companion(null);
    private final StoreProduct product;
    private final String productId;

    ProductId(StoreProduct storeProduct, String str) {
        this.product = storeProduct;
        this.productId = str;
    }

    public final String skuId() {
        return this.productId;
    }

    public final StoreProduct storeProduct() {
        return this.product;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The list is sized to the number of constants up front. Each call builds a new mutable
         * list, so a caller that changes it does not affect later calls.
         */
        public final List<String> skuIds() {
            ProductId[] values = ProductId.values();
            ArrayList<String> arrayList = new ArrayList<>(values.length);
            for (ProductId productId : values) {
                arrayList.add(productId.skuId());
            }
            return arrayList;
        }
    }
}
