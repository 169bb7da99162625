/*
 * Builds its whole layout once, at construction, on the window background. The layout holds a
 * title, a centred wrapping text label 64 narrower than the table, and a blue OK button with a
 * pressed texture. getLayout hands that table to the Screen base.
 */
package unnamed

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.utils.Align

/**
 * The shop's alert for a purchase of a product the player owns already; OK closes it.
 */
class ItemAlreadyOwned(assets: AtlasTextures, lang: Localization) : Screen() {
    private val layout = TableDslKt.tableWithBackground(assets.window) { table ->
        TextBuilder.addText(table, Int.MIN_VALUE + 1, 32, 0, 0, assets.font32t, lang.shopAlertTitlePurchaseInformation) {}
        table.add(Int.MIN_VALUE + 1, Int.MIN_VALUE + 1, TextLabel(table.width - 64, 0, {},
            assets.font25t, lang.shopAlertItemAlreadyOwned, ColorPalette.INSTANCE.divider, Align.center, true))
        // The button's y comes from the table height: with height 300 and a button 80 high, it is
        // placed at 162.
        TextureImageKt.addImageTo(table, Int.MIN_VALUE + 1, table.height - 58 - assets.buttonBlueVirus.regionHeight,
            assets.buttonBlueVirus) { button ->
            button.setPressedTexture(assets.buttonBlueVirusDown)
            button.setOnClickListener(this::close)
            button.setLabel(assets.font25b, lang.buttonOk, Color.WHITE, 1, true)
        }
    }

    override fun getLayout(): ContainerComponent = layout
}
