/*
 * Builds the whole row once at construction, and getLayout returns it. The text columns start to
 * the right of the icon and end 16 short of the table's right edge. The same onClick is attached
 * to the whole table and to the buy button.
 */
package unnamed

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.utils.Align

/**
 * A product's row in the shop: its icon, the store's title and the product's description on the
 * banner background, and a buy button. Tapping the banner or the button runs onClick.
 */
class PurchaseBannerDialog(
    assets: AtlasTextures,
    virusAssets: VirusTextures,
    lang: Localization,
    product: StoreProduct,
    title: String,
    onClick: () -> Unit
) : Screen2() {
    private val layout = TableDslKt.tableWithBackground(assets.shopBannerBackground) { table ->
        table.setOnClickListener(onClick)
        // Kotlin's getValue throws if the product has no shop icon, so every product shown here
        // needs one.
        val icon = assets.shopIcons.getValue(product)
        ImageLayoutBuilder.addImage(table, 16, Int.MIN_VALUE + 1, icon) {}
        // The icon sits at 16 with a 16 gap after it. For a 96-wide icon in a 600-wide table, text
        // starts at 128 and is 456 wide.
        val textX = 32 + icon.regionWidth
        val textWidth = table.width - textX - 16
        table.add(textX, 16, TextLabel(textWidth, 0, {}, assets.font25b, title,
            ColorPalette.INSTANCE.divider, Align.left, true))
        // Unlike the title, the description comes from the game's own texts, and getValue throws
        // if the product has none.
        table.add(textX, 56, TextLabel(textWidth, 0, {}, assets.font25t,
            lang.productTexts.getValue(product).description, ColorPalette.INSTANCE.divider, Align.left, true))
        TextureImageKt.addImageTo(table, Int.MIN_VALUE + 2, Int.MIN_VALUE + 2, virusAssets.buttonGold) { button ->
            button.setPressedTexture(virusAssets.buttonGoldDown)
            button.setOnClickListener(onClick)
            button.setLabel(assets.font25b, lang.buyConfirm, Color.WHITE, 1, true)
        }
    }

    override fun getLayout(): ContainerComponent = layout
}
