/*
 * Builds a two-row table with a Spinner on top and a wrapped TextLabel below, exposed through
 * getLayout. After that, showMessage is the only way in: it swaps the label text and shows or
 * hides the spinner. The spinner advances its angle by the frame delta on every draw.
 */
package unnamed

import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.utils.Align

/**
 * A message under a turning progress icon; the icon shows only while something is in progress.
 */
class LoadingMessagePanel(width: Int, font: BitmapFont, spinnerTexture: TextureRegion) : Screen2() {
    private val spinner = Spinner(spinnerTexture)
    /**
     * The label is three whole lines high: a lineHeight of 20.7 truncates to 20, giving 60.
     */
    private val message = TextLabel(width, font.lineHeight.toInt() * 3, {}, font, "",
        ColorPalette.INSTANCE.divider, Align.top, true)
    /**
     * The height is the icon, a 16 gap and the label: with a 64-high icon and a 60-high label,
     * that is 64 + 16 + 60 = 140.
     */
    private val layout = TableDslKt.table(width, spinnerTexture.regionHeight + 16 + message.height) {
        it.add(Int.MIN_VALUE + 1, 0, spinner)
        it.add(Int.MIN_VALUE + 1, spinnerTexture.regionHeight + 16, message)
    }

    override fun getLayout(): Batch = layout

    /**
     * Shows message; the icon turns while showProgress is true and is hidden otherwise. Whether the
     * panel itself shows is left as it is.
     */
    fun showMessage(message: String, showProgress: Boolean = true) {
        this.message.setText(message)
        if (showProgress) spinner.show() else spinner.hide()
    }

    /**
     * The progress icon, turning once a second about its centre.
     */
    private class Spinner(private val texture: TextureRegion) : TouchableWidget({}) {
        private var angle = 0f

        override fun drawContent(x: Float, y: Float, display: RenderHelper, delta: Float) {
            // The angle falls by 360 per second of delta, so the icon turns clockwise under
            // libGDX's counter-clockwise rotation. Kotlin's % keeps the sign, so -350 - 18 = -368
            // becomes -8.
            angle = (angle - 360f * delta) % 360f
            val w = texture.regionWidth.toFloat()
            val h = texture.regionHeight.toFloat()
            display.batch.draw(texture, x, y, w / 2, h / 2, w, h, 1f, 1f, angle)
        }

        override fun getWidth(): Int = texture.regionWidth

        override fun getHeight(): Int = texture.regionHeight
    }
}
