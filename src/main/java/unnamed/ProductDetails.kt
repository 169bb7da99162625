/*
 * Read-only holder: the constructor's storeProduct is exposed unchanged as product.
 */
package unnamed

/**
 * A product as the store lists it, in the player's language and currency.
 */
class ProductDetails(
    storeProduct: StoreProduct,
    val title: String,
    val description: String,
    val price: String,
) {
    val product: StoreProduct = storeProduct
}
