package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PurchaseValidationAlert(
    private val assets: AtlasTextures,
    private val lang: Localization,
    private val screenScope: CoroutineScope,
    validationResponse: ValueHolder2<out BillingManager.ValidationResult>
) : Screen() {

    /**
     * Assigned inside the layout builder; the result handler reads both, so layout must be built
     * before the first result arrives.
     */
    private lateinit var loaderTemplate: LoadingMessagePanel
    private lateinit var okButton: ButtonComponent
    private var validationJob: Job? = null

    override fun onAttach(componentRemover: ComponentRemover) {
        super.onAttach(componentRemover)
        // The job is kept so remove() can stop collecting; each attach starts a new collection.
        validationJob = screenScope.launch {
            validationResponse.collect(ValidationResultHandler(this@PurchaseValidationAlert))
        }
    }

    override fun remove() {
        // Cancelled before removal so no later result updates the message or button of a removed
        // screen.
        validationJob?.cancel()
        super.remove()
    }

    private val validationResponse: ValueHolder2<BillingManager.ValidationResult> = validationResponse

    private val layout = tableWithBackground(assets.window) {
        TextBuilder.buildTextInto(this, -2147483647, 32, 0, 0, font = assets.font32t, text = lang.shopAlertTitleThanks)
        loaderTemplate = LoadingMessagePanel(width, assets.font32t,  assets.iconRefreshBig)
        addLeftCenter(-2147483647, -2147483647, loaderTemplate)
        // The button's bottom edge sits 58 above the table's bottom, e.g. height 400 and button
        // height 80 give y = 262.
        okButton = addImageTo(-2147483647, height - 58 - assets.buttonBlueVirus.height, assets.buttonBlueVirus) {
            secondTexture = assets.buttonBlueVirusDown
            // Dismissing also runs remove(), which cancels the collection.
            onClickListener = this@PurchaseValidationAlert::remove
            setLabel(assets.font25b, lang.buttonOk, com.badlogic.gdx.graphics.Color.WHITE)
        }
    }

    override fun createLayout(): ContainerComponent = layout

    private class ValidationResultHandler(private val alert: PurchaseValidationAlert) : FlowCollector2<BillingManager.ValidationResult> {
        override suspend fun onValidationResult(
            value: BillingManager.ValidationResult
        ) {
            when(value) {
                BillingManager.ValidationResult.OK -> {
                    alert.loaderTemplate.showMessage(alert.lang.shopAlertSuccess, showProgress = false)
                    alert.okButton.show()
                }
                BillingManager.ValidationResult.CONNECTION_ERROR -> {
                    alert.loaderTemplate.showMessage(alert.lang.shopAlertConnectionError, showProgress = false)
                    alert.okButton.show()
                }
                // LOADING is the only state that keeps the progress shown and the OK button
                // hidden, so the alert cannot be dismissed mid-validation.
                BillingManager.ValidationResult.LOADING -> {
                    alert.loaderTemplate.showMessage(alert.lang.shopAlertValidating)
                    alert.okButton.hide()
                }
                BillingManager.ValidationResult.PURCHASE_INVALID -> {
                    alert.loaderTemplate.showMessage(alert.lang.shopAlertInvalidPurchase, showProgress = false)
                    alert.okButton.show()
                }
                BillingManager.ValidationResult.PENDING -> {
                    alert.loaderTemplate.showMessage(alert.lang.shopAlertPending, showProgress = false)
                    alert.okButton.show()
                }
            }
        }
    }
}
