/*
 * Connects to Google Play Billing, loads product details and processes purchases, publishing
 * progress through a StateFlow of BillingState. Construction starts a connection, and a successful
 * setup launches loadProducts on an IO coroutine. loadProducts fills skuDetailsMap, publishes the
 * products and then checks existing purchases. Purchases from queryPurchases and from
 * onPurchasesUpdated both go through handlePurchase, which asks billingManager to validate, then
 * acknowledges or consumes the purchase and marks the product purchased. launchPurchaseFlow
 * depends on loadProducts having filled skuDetailsMap.
 */
package unnamed

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.querySkuDetails
import unnamed.BillingStore.BillingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.util.EnumMap

internal class AndroidBillingClient(
    private val activity: Activity,
    private val billingManager: BillingManager,
) : BillingStore, BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Starts as Loading, then moves to Failed on setup failure or after too many attempts, or to
     * Purchased with the loaded product list.
     */
    private val state = MutableStateFlow<BillingState>(BillingState.Loading.INSTANCE)
    private val billingClient: BillingClient
    /**
     * Filled by loadProducts; launchPurchaseFlow needs an entry here to start a purchase.
     */
    private val skuDetailsMap = EnumMap<StoreProduct, SkuDetails>(StoreProduct::class.java)
    /**
     * Counts every call to connect, including the one made from init, so init plus two reconnect
     * calls use up all attempts.
     */
    private var retryConnect = 0

    init {
        billingClient = BillingClient.newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        connect()
    }

    private fun connect() {
        // Loading is set first, so even the give-up path passes through Loading before Failed.
        state.value = BillingState.Loading.INSTANCE
        // Gives up after three connection attempts
        if (retryConnect >= 3) {
            state.value = BillingState.Failed.INSTANCE
            return
        }
        retryConnect += 1
        billingClient.startConnection(this)
    }

    private suspend fun consumeProduct(
        purchaseType: StoreProduct,
        purchaseToken: String
    ) {
        // Non-consumable products are only acknowledged, consumable ones are consumed
        if (!purchaseType.isConsumable()) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

            val billingResult = billingClient.acknowledgePurchase(params)
            // Only a successful acknowledge or consume marks the product; on any other response it
            // stays unmarked, so handlePurchase will try again the next time it sees the purchase.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                billingManager.markPurchased(purchaseType)
            }
        } else {
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()

            val billingResult = billingClient.consumePurchase(params)
            if (billingResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                billingManager.markPurchased(purchaseType)
            }
        }
    }

    private fun findProductType(id: List<String>): ProductId? {
        // Returns the first ProductId whose sku id is among the purchase's skus, so a purchase
        // listing several skus is handled as one product; returns null if none match.
        return ProductId.values().find { id.contains(it.skuId()) }
    }

    private suspend fun loadProducts() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(ProductId.ALL.skuIds())
            .setType(BillingClient.SkuType.INAPP)
            .build()

        val response = billingClient.querySkuDetails(params)
        val skuDetails = if (response.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // A failed query or a null list both give an empty product list rather than the Failed
            // state.
            response.skuDetailsList ?: emptyList()
        } else {
            emptyList()
        }

        // Skus with no matching ProductId, or whose ProductId has no storeProduct, are left out of
        // both this list and skuDetailsMap.
        state.value = BillingState.Purchased(skuDetails.mapNotNull { sku ->
            ProductId.values().find { it.skuId() == sku.sku }?.storeProduct()?.let { type ->
                skuDetailsMap[type] = sku
                ProductDetails(
                    storeProduct = type,
                    title = sku.title,
                    description = sku.description,
                    price = sku.price,
                )
            }
        })

        // Existing purchases are processed only after the products are published.
        queryPurchases()
    }

    private suspend fun queryPurchases() {
        val result = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        result.purchasesList?.let { validateAndConsumePurchases(it) }
    }

    private suspend fun handlePurchase(purchase: Purchase) {
        // Unknown products, and ones billingManager already marks as purchased, are skipped before
        // any validation.
        val id = findProductType(purchase.skus) ?: return
        val type = id.storeProduct()
        if (billingManager.isPurchased(type)) {
            return
        }

        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                // Only an OK validation leads to acknowledging or consuming; other results leave
                // the purchase untouched.
                if (billingManager.validatePurchase(id.skuId(), purchase.purchaseToken) == BillingManager.ValidationResult.OK) {
                    consumeProduct(type, purchase.purchaseToken)
                }
            }
            Purchase.PurchaseState.PENDING -> {
                billingManager.purchaseState.value = BillingManager.ValidationResult.PENDING
            }
            else -> {
            }
        }
    }

    private suspend fun validateAndConsumePurchases(purchases: List<Purchase>) {
        purchases.forEach {
            handlePurchase(it)
        }
    }

    override fun launchPurchaseFlow(purchaseType: StoreProduct) {
        // Returns without effect if details for this product were not loaded yet or were not
        // returned by the store.
        val type = skuDetailsMap[purchaseType] ?: return
        val params = BillingFlowParams.newBuilder()
            .setSkuDetails(type)
            .build()
        billingClient.launchBillingFlow(activity, params)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                billingManager.postBillingResponse(BillingManager.BillingResponse.SUCCESS)
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                billingManager.postBillingResponse(BillingManager.BillingResponse.ITEM_ALREADY_OWNED)
            }
            else -> {
            }
        }
        // Purchases are processed only for an OK result with a non-null list; validation and
        // consumption are suspend calls, so they run on an IO coroutine.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            ProxyDispatcher.INSTANCE.launch(Dispatchers.IO) { validateAndConsumePurchases(purchases) }
        }
    }

    override fun getState(): MutableStateFlow<BillingState> = state

    override fun reconnect() {
        connect()
    }

    override fun dispose() {
        billingClient.endConnection()
    }

    override fun onBillingServiceDisconnected() {
        // Only ends the connection; state is left unchanged, and nothing reconnects until
        // reconnect is called.
        billingClient.endConnection()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            state.value = BillingState.Failed.INSTANCE
        } else {
            // loadProducts suspends on store queries, so it is launched on an IO coroutine instead
            // of running inside the listener callback.
            ProxyDispatcher.INSTANCE.launch(Dispatchers.IO) { loadProducts() }
        }
    }
}
