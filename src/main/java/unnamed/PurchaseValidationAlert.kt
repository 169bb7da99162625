/*
 * Shows a thank-you alert that follows a purchase-validation state flow and updates a message
 * panel and an OK button for each state. The layout, with its title, loader panel and OK button,
 * is built when the object is constructed. setHandle then launches a collector in the screen scope
 * that passes each state to ValidationResultHandler. Pressing OK calls remove, which cancels that
 * collection before closing. The private aliases and extension helpers at the end adapt these
 * calls to the UI library.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.TextureRegion

class PurchaseValidationAlert(
    private val assets: AtlasTextures,
    private val lang: Localization,
    private val screenScope: CoroutineScope,
    validationResponse: ValueHolder2<out BillingManager.ValidationResult>
) : Screen() {

    private lateinit var loaderTemplate: LoadingMessagePanel
    private lateinit var okButton: ButtonComponent
    /**
     * Set only by setHandle, so it is null until then, and remove then just closes.
     */
    private var validationJob: Job? = null

    /**
     * Collection starts here rather than at construction, after the layout has filled the lateinit
     * fields; since a StateFlow hands over its current value at once, the first state is drawn
     * right away.
     */
    override fun setHandle(handle: Removable) {
        super.setHandle(handle)
        validationJob = screenScope.launch {
            validationResponse.collect(ValidationResultHandler(this@PurchaseValidationAlert))
        }
    }

    /**
     * Cancels the collection first so no later state reaches the panel once the alert is closed.
     */
    fun remove() {
        validationJob?.cancel()
        close()
    }

    /**
     * StateFlow is covariant, so the out-projected constructor argument can be stored under the
     * plain type.
     */
    private val validationResponse: ValueHolder2<BillingManager.ValidationResult> = validationResponse

    /**
     * The builder block runs during construction and assigns loaderTemplate and okButton, which
     * the handler reads later.
     */
    private val layout = tableWithBackground(assets.window) {
        TextBuilder.addText(this, -2147483647, 32, 0, 0, assets.font32t, lang.shopAlertTitleThanks) {}
        loaderTemplate = LoadingMessagePanel(width, assets.font32t,  assets.iconRefreshBig)
        addLeftCenter(-2147483647, -2147483647, loaderTemplate)
        // The button's y is the panel height minus 58 minus the texture height; for example, a
        // height of 400 and a texture of 80 give 262.
        okButton = addImageTo(-2147483647, height - 58 - assets.buttonBlueVirus.height, assets.buttonBlueVirus) {
            setPressedTexture(assets.buttonBlueVirusDown)
            setOnClickListener(this@PurchaseValidationAlert::remove)
            setLabel(assets.font25b, lang.buttonOk, com.badlogic.gdx.graphics.Color.WHITE)
        }
    }

    override fun getLayout(): ContainerComponent = layout

    /**
     * LOADING shows the validating message with its progress indicator and hides OK; OK,
     * CONNECTION_ERROR, PURCHASE_INVALID and PENDING each show their message without progress and
     * show OK so the alert can be dismissed.
     */
    private class ValidationResultHandler(private val alert: PurchaseValidationAlert) : FlowCollector2<BillingManager.ValidationResult> {
        override suspend fun emit(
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

// The names this alert is written with, over kotlinx.coroutines and the UI library.
private typealias ValueHolder2<T> = StateFlow<T>
private typealias FlowCollector2<T> = FlowCollector<T>

/**
 * Lets TextureRegion be read as height, which returns regionHeight.
 */
private val TextureRegion.height get() = regionHeight

private fun tableWithBackground(background: TextureRegion, block: ContainerComponent.Builder.() -> Unit) =
    TableDslKt.tableWithBackground(background, block)

private fun ContainerComponent.Builder.addLeftCenter(x: Int, y: Int, component: Batch) = add(x, y, component)

private fun ContainerComponent.Builder.addImageTo(x: Int, y: Int, texture: TextureRegion, block: ButtonComponent.Builder.() -> Unit) =
    TextureImageKt.addImageTo(this, x, y, texture, block)

/**
 * Passes the fixed arguments 1 and true on every label set through this helper.
 */
private fun ButtonComponent.Builder.setLabel(font: BitmapFont, text: String, color: Color) = setLabel(font, text, color, 1, true)
