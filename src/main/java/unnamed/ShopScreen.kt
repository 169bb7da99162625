/*
 * Shows the in-app shop, driven by two billing sources. The store's state and the billing
 * manager's ping result are combined into one of three connection states, which switches between a
 * message panel and a list of purchase banners. The init block builds the layout once and keeps a
 * reference to the loading panel. onShow starts two collectors in a screen-owned scope, one for
 * connection state and one for billing responses that raise alerts, and onHide cancels that scope.
 * The private extensions at the end map the names used here onto game, billing and UI members.
 */
package unnamed

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.TextureRegion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The return screen is held as a Lazy and is only resolved through its value when navigating back.
 */
class ShopScreen(game: GameApp, screenForReturn: Lazy<BaseScreen2>):
    BaseScreen3(game, AlertManager(), game.assets.background) {

    private val returnScreen = screenForReturn
    val margin = 17
    private lateinit var loaderTemplate: LoadingMessagePanel
    /**
     * SupervisorJob keeps a failure in one collector from cancelling the other collectors in this
     * scope.
     */
    private val scope: CoroutineScope = createScope()

    /**
     * combine emits only after both sources have emitted once, and then again on each change to
     * either source.
     */
    private val connectionState: Flow<ConnectionState> = combine(
        game.billingStore.state,
        game.billingManager.pingResult
    ) { billingState, billingPingResult ->
        when {
            // Loaded needs both conditions: a Purchased store state together with an OK ping.
            billingState is BillingStore.BillingState.Purchased && billingPingResult == BillingManager.PingResult.OK -> {
                // Products whose product is not visible are dropped, unless debug mode is on.
                ConnectionState.Loaded(billingState.purchases.filter { purchase ->
                    purchase.product.isVisible() || GameApp.debugMode
                })
            }
            // Loading also needs both sources to agree. A mixed pair, such as Purchased with a
            // LOADING ping, falls through to Failed.
            billingState is BillingStore.BillingState.Loading && billingPingResult == BillingManager.PingResult.LOADING -> {
                ConnectionState.Loading
            }
            else -> ConnectionState.Failed
        }
    }

    /**
     * Built once with the banner text. It is the first child both in the initial list and in every
     * list rebuilt by showPurchases.
     */
    private val listFrame = frame(text(
        width = 656,
        height = 0,
        text = getBannerText(),
        font = game.assets.font) {
        setColor(ColorPalette.INSTANCE.surface)
    }) {
        padding(bottom = 8)
    }

    private val listView = ListView(
        linearLayout(720, 0) {
            add(-2147483647, listFrame)
        }
    )

    init {
        inflateAndMountMainLayout { it.apply {
            // The main vertical layout holds the header, the welcome text and the scrolling list.
            add(-2147483647, Int.MIN_VALUE, linearLayout(width, height) {
                setOrientation(Orientation.VERTICAL)
                val headerBar = HeaderBar(
                    game.assets,
                    game.virusAssets,
                    game.lang.shopTitle,
                    onBack = this@ShopScreen::navigateBack
                )
                val welcomeFrame = frame(text(
                    width = width - 64,
                    height = 0,
                    text = game.lang.shopWelcome,
                    font = game.assets.font) {
                    setColor(ColorPalette.INSTANCE.divider)
                }) {
                    padding(top = 16, bottom = 16)
                }
                add(view = headerBar)
                add(view = welcomeFrame)
                // The scroll area gets the height left after the header and welcome frame. For
                // example, a height of 1280 with a 100 header and an 80 welcome frame leaves 1100.
                add(view = scrollable(width, height - headerBar.height - welcomeFrame.height, frame(listView) {
                    padding(bottom = 16)
                }) {
                    setOrientation(Orientation.VERTICAL)
                })
            })
            // Added after the main layout and stored in the lateinit field, which the connection
            // observer reads. The field must therefore be set before onShow runs.
            add(-2147483647, -2147483647, LoadingMessagePanel(width, game.assets.smallFont, game.assets.spinnerTexture).also {
                loaderTemplate = it
            })
        } }
    }

    /**
     * A premium flag of 1 picks the premium text. Otherwise a noAds flag of 0 picks the no-ads
     * text. Any other combination, for example premium 0 with noAds 1, returns an empty string.
     */
    private fun getBannerText(): String {
        if (AppFlags.premium == 1) {
            return game.lang.shopPrem
        } else if (AppFlags.noAds == 0) {
            return game.lang.shopNoAds
        }
        return ""
    }

    private fun navigateBack() {
        game.changeScreen(returnScreen.value, null)
    }

    /**
     * Each call launches a new collector in the scope, so each onShow adds one.
     */
    private fun observeConnectionState() = connectionState
        .onEach { state ->
            when(state) {
                is ConnectionState.Loaded -> if (state.inAppPurchases.isEmpty()) {
                    // The list can be empty here after the visibility filter, and the no-purchases
                    // message is shown without the progress indicator.
                    loaderTemplate.setMessage(game.lang.shopNoPurchases, false)
                    loaderTemplate.show()
                    listView.hide()
                } else {
                    showPurchases(state.inAppPurchases)
                    listView.show()
                    loaderTemplate.hide()
                }
                is ConnectionState.Loading -> {
                    // The true flag shows the progress indicator while billing loads.
                    loaderTemplate.setMessage(game.lang.shopLoading, true)
                    loaderTemplate.show()
                    listView.hide()
                }
                is ConnectionState.Failed -> {
                    // Sets the failure message with no progress indicator and hides the list.
                    loaderTemplate.setMessage(game.lang.shopFailToConnect, false)
                    listView.hide()
                }
            }
        }
        .launchIn(scope)

    /**
     * Billing responses are logged and turned into alerts. A success opens a validation alert, and
     * an already-owned item opens its own alert.
     */
    private fun observeFlowResponse() = game.billingManager
        .responses
        .onEach {
            Gdx.app.log("ShopScreen", "collected: $it")
            // Each billing response is handled only once
            if (!it.viewed) {
                // The flag is set on the response object itself, so a response that is collected
                // again, for instance after another onShow, raises no second alert.
                it.viewed = true
                when(it.response) {
                    // The validation alert gets this screen's scope and the purchase history flow,
                    // so its work stops when onHide cancels the scope.
                    BillingManager.BillingResponse.SUCCESS -> alertManager
                        .update(-2147483647, -2147483647, ShopContentBuilder(
                                game.assets,
                                game.lang,
                                scope,
                                game.billingManager.purchaseHistory
                            )
                        )
                    BillingManager.BillingResponse.ITEM_ALREADY_OWNED -> alertManager
                        .update(-2147483647, -2147483647, ItemAlreadyOwned(
                                game.assets,
                                game.lang
                            )
                        )
                    else -> {}
                }
            }
        }
        .launchIn(scope)

    /**
     * Collection is started here and cancelled in onHide, so the screen follows billing only
     * while it is shown.
     */
    override fun onShow() {
        observeConnectionState()
        observeFlowResponse()
    }

    /**
     * Rebuilds the list content each time: the banner frame comes first, then the products that
     * are not already purchased, sorted by product ordinal. For example, products with ordinals 3
     * and 1 appear as 1 then 3.
     */
    private fun showPurchases(products: List<ProductDetails>) {
        listView.setContent(linearLayout(0, 0) {
            add(-2147483647, listFrame)
            products
                .filter { skuDetails ->
                    !game.billingManager.isPurchased(skuDetails.product)
                }
                .sortedBy { skuDetails -> skuDetails.product.ordinal }
                .forEach { skuDetails ->
                    add(
                        -2147483647, PurchaseBannerDialog(
                            game.assets,
                            game.virusAssets,
                            game.lang,
                            skuDetails.product,
                            skuDetails.title
                        ) {
                            // Starts the store's purchase flow. Its outcome reaches this screen
                            // through the responses collector.
                            game.billingStore.purchase(skuDetails.product)
                        }
                    )
                }
        })
    }

    // Collectors run on the render thread.
    private fun createScope() = CoroutineScope(SupervisorJob() + MainThreadDispatcher.instance)

    override fun onHide() {
        // Cancels every collector started in this scope, including any started by repeated onShow
        // calls.
        scope.coroutineContext.cancel()
    }

    /**
     * The back request is handled here by navigating to the return screen, and true is returned.
     */
    override fun isBackAllowed(): Boolean {
        navigateBack()
        return true
    }

    /**
     * Loaded carries the already filtered products. Loading and Failed carry no data.
     */
    sealed class ConnectionState {
        class Loaded(val inAppPurchases: List<ProductDetails>):
            ConnectionState()
        object Loading: ConnectionState()
        object Failed: ConnectionState()
    }

}

// The names this screen is written with, over the game, billing and UI library classes.
private val GameApp.assets: AtlasTextures get() = profile
/**
 * Each of these properties is a rename that is read through on every access, with no caching.
 */
private val GameApp.virusAssets: VirusTextures get() = notifications
private val GameApp.lang: Localization get() = localization
private val AtlasTextures.font: BitmapFont get() = billingFont25t
private val AtlasTextures.smallFont: BitmapFont get() = font25t
private val AtlasTextures.spinnerTexture: TextureRegion get() = iconRefreshBig
private val BillingManager.pingResult get() = pingState
private val BillingManager.responses get() = flowEvent
private val BillingManager.purchaseHistory get() = purchaseState

private object AppFlags {
    /**
     * Both flags are getters, so each read returns the current GameSettings value.
     */
    val premium get() = GameSettings.ratingBonus
    val noAds get() = GameSettings.showAds
}

/**
 * Always passes a null overlay.
 */
private fun GameApp.changeScreen(screen: BaseScreen2, overlay: LoadTask?) = setScreen(screen, overlay)

private fun LoadingMessagePanel.setMessage(message: String, showProgress: Boolean) = showMessage(message, showProgress)

private fun ShopContentBuilder(
    assets: AtlasTextures,
    lang: Localization,
    scope: CoroutineScope,
    validationResponse: kotlinx.coroutines.flow.StateFlow<BillingManager.ValidationResult>
) = PurchaseValidationAlert(assets, lang, scope, validationResponse)

private fun HeaderBar(assets: AtlasTextures, virusAssets: VirusTextures, title: String, onBack: () -> Unit) =
    HeaderBar(assets, virusAssets, title, true, onBack)

/**
 * Wraps the content with both extra arguments null.
 */
private fun ListView(content: LinearGroup) = ComponentWrapper(content, null, null)

private fun text(width: Int, height: Int, text: String, font: BitmapFont, block: TextLabel.Builder.() -> Unit) =
    TextBuilder.text(width, height, font, text, block)

private fun <T : Batch> frame(child: T, block: FrameComponent.Builder<T>.() -> Unit) = FrameDslKt.frame(child, block)

/**
 * Only the top and bottom padding are set; the first two arguments are fixed at 0.
 */
private fun FrameComponent.Builder<*>.padding(top: Int = 0, bottom: Int = 0) = setPadding(0, 0, top, bottom)

private fun linearLayout(width: Int, height: Int, block: LinearGroup.Builder.() -> Unit) =
    ScrollWidget.linearLayout(width, height, block)

/**
 * Supplies the fixed first argument for calls that pass only a view.
 */
private fun LinearGroup.Builder.add(view: Batch) = add(Int.MIN_VALUE + 1, view)

private fun scrollable(width: Int, height: Int, child: Batch, block: ScrollContainer2.ScrollContainerBuilder.() -> Unit) =
    ComponentBuildersKt.createScrollContainer(width, height, child, block)

private fun BillingStore.purchase(product: StoreProduct) = launchPurchaseFlow(product)
