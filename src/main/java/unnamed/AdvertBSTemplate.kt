/*
 * Builds a bottom-sheet screen for the ADVERT perk. The sheet holds a title row with an ad label,
 * the perk buttons with an upgrade icon and the perk description. Unless the presenter excludes
 * the perk, it also holds a reward block (reward text and gold button) and a status label. The
 * constructor can start loading the rewarded ad, then launches a coroutine that follows the ad's
 * load state. Tapping the gold button forwards to virusPresenter.rewardAdvert(). dispose cancels
 * that coroutine, and onShow animates the perk icon and hides the reward block again for an
 * excluded perk.
 */
package unnamed

import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.utils.Align
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import unnamed.AdsManager.LoadState as AdState
import unnamed.AdsManager.RewardedAd
import unnamed.AtlasTextures as GameAssets
import unnamed.LocalizedTexts as VirusLang
import unnamed.VirusTextures as VirusAssets

class AdvertBSTemplate(
    assets: GameAssets,
    virusAssets: VirusAssets,
    virusLang: VirusLang,
    perksComponentFactory: PerksComponentFactory,
    private val virusPresenter: VirusPresenter,
    coroutineScope: CoroutineScope,
    private val rewardedAd: RewardedAd,
    loadAd: Boolean,
) : Screen2(), AdvertTemplate {

    /**
     * Used as the key into getPerkTitles and getPerkDescriptions with !!, so both maps must hold
     * ADVERT or construction throws a NullPointerException.
     */
    private val perkType = PerkType.ADVERT
    /**
     * Built through the local create helper, which passes null as the factory's second argument.
     */
    private val perks = PerkButtons.withIcon(
        perksComponentFactory.create(perkType) { },
        virusAssets.getUpgradeIcon(),
    )
    /**
     * The reward block is a vertical list: a horizontal row with the framed reward text and the
     * bar line, then the gold button. Its visibility is driven by the state collector and onShow.
     */
    private val content = ScrollWidget.linearLayout(0, 90) { it.run {
        add0(ScrollWidget.linearLayout(0, 45) { it.run {
            setOrientation(Orientation.HORIZONTAL)
            add0(label(
                0,
                0,
                font = assets.getFont25b(),
                text = virusLang.advertPerkRewardText(10),
            ).withFrame(IconFrameStyle))
            add0(ImageLayoutBuilder.create(virusAssets.getDeviceBarLine()) { })
        } })
        add0(buildImage(virusAssets.getButtonGold()) {
            setTexture(virusAssets.getButtonGoldDown())
            // Taps go straight to the presenter. While the perk is not excluded, the collector
            // hides this block on every state except LOADED.
            setOnClickListener { virusPresenter.rewardAdvert() }
            setLabel(assets.getFont25b(), virusLang.getAdvertButton(), com.badlogic.gdx.graphics.Color.WHITE, 0, false)
        })
    } }
    /**
     * The status label starts empty and gets its text only when a LOADING, NOT_LOADED or
     * FAILED_TO_LOAD state arrives.
     */
    private val text = label(
        0,
        0,
        font = assets.getFont25t(),
        text = "",
        styler = RightAlignStyler,
    )
    /**
     * Declared after perks, content and text because Kotlin runs property initializers in
     * declaration order. Moving it above them would make this builder read uninitialized (null)
     * fields.
     */
    private val layout = tableWithBackground(virusAssets.getBottomSheet()) {
        // The inner table is inset 10 on each side horizontally, so its width is the sheet width
        // minus 20.
        addTable(10, 10, width - 20, height - 10) {
            ScrollWidget.addLinearLayout(this, 16, 16, 0, 0) { it.run {
                setOrientation(Orientation.HORIZONTAL)
                add0(label(
                    0,
                    0,
                    font = assets.getFont32t(),
                    text = virusLang.getPerkTitles()[perkType]!!,
                    styler = IconTextStyle,
                ))
                add0(ImageLayoutBuilder.create(assets.getAdLabel()) { }.withFrame(PaddingFrameStyle))
            } }
            place(16, 56, perks)
            // For an excluded perk, the reward block and the status label are never placed on the
            // sheet.
            if (!virusPresenter.isPerkExcluded(perkType)) {
                place(520, 70, content)
                place(140, 90, text)
            }
            // The description starts below the title, perks and reward rows at y=180 and takes the
            // rest of the height, with a 16 margin on both sides.
            addTextTo(
                x = 16,
                y = 180,
                width = width - 32,
                height = height - 180,
                font = assets.getFont25t(),
                text = virusLang.getPerkDescriptions()[perkType]!!,
                styler = DescriptionTextStyle,
            )
        }
    }

    /**
     * Each styler is a singleton function object, passed wherever a (Builder) -> Unit lambda is
     * expected.
     */
    private object RightAlignStyler : (TextLabel.Builder) -> Unit {
        override fun invoke(builder: TextLabel.Builder) = builder.run {
            setAlignment(Align.right)
        }
    }

    private object IconTextStyle : (TextLabel.Builder) -> Unit {
        override fun invoke(builder: TextLabel.Builder) = builder.run {
            setColor(ColorPalette.INSTANCE.surface)
            setAlignment(Align.left)
        }
    }

    private object PaddingFrameStyle : (FrameComponent.Builder<TextureComponent>) -> Unit {
        override fun invoke(frame: FrameComponent.Builder<TextureComponent>) = frame.run {
            setPadding(8)
        }
    }

    private object DescriptionTextStyle : (TextLabel.Builder) -> Unit {
        override fun invoke(builder: TextLabel.Builder) = builder.run {
            setColor(com.badlogic.gdx.graphics.Color.BLACK)
            setAlignment(Align.topLeft)
        }
    }

    private object IconFrameStyle : (FrameComponent.Builder<TextLabel>) -> Unit {
        override fun invoke(frame: FrameComponent.Builder<TextLabel>) = frame.run {
            setPadding(8, 8)
        }
    }

    /**
     * Kept so dispose can cancel the collector.
     */
    private var job: Job? = null

    init {
        // When loadAd is false, no load is requested here, but the collector still reacts to
        // whatever state the ad reports.
        if (loadAd) rewardedAd.load()
        // Shows either the advert button or a status text, following the rewarded ad's load state
        job = coroutineScope.launch {
            // The collector runs until the job is cancelled or the scope ends. Exclusion is
            // checked again on each emission, so no state change touches the labels for an
            // excluded perk.
            rewardedAd.getState().collect { state ->
                if (virusPresenter.isPerkExcluded(perkType)) return@collect
                when (state) {
                    AdState.LOADING -> {
                        text.setText(virusLang.getAdvertLoading())
                        text.show()
                        content.hide()
                    }

                    // Both states share the failure message.
                    AdState.NOT_LOADED, AdState.FAILED_TO_LOAD -> {
                        text.setText(virusLang.getAdvertFailed())
                        text.show()
                        content.hide()
                    }

                    AdState.LOADED -> {
                        content.show()
                        text.hide()
                    }
                }
            }
        }
    }

    override fun dispose() {
        // Once cancelled, the collector stops calling setText, show or hide on the labels after
        // the screen is disposed.
        job?.cancel()
    }

    override fun onShow(regionRate: RegionRate) {
        perks.animateIcon()
        if (virusPresenter.isPerkExcluded(perkType)) {
            content.hide()
        }
    }

    override fun getLayout(): ContainerComponent = layout

    /**
     * The stats are ignored, because nothing on this sheet depends on them.
     */
    override fun updateStats(stats: List<Requirement.Kind>) = Unit
}

private fun PerksComponentFactory.create(type: PerkType, onClick: () -> Unit) = create(type, null, onClick)

/**
 * Every child goes in with a first argument of 0.
 */
private fun LinearGroup.Builder.add0(component: Batch) = add(0, component)

private fun label(width: Int, height: Int, font: BitmapFont, text: String, styler: (TextLabel.Builder) -> Unit = {}) =
    TextBuilder.text(width, height, font, text, styler)

/**
 * The component's type T is kept, so each style works on a frame builder typed to that component.
 */
private fun <T : Batch> T.withFrame(style: (FrameComponent.Builder<T>) -> Unit) = FrameDslKt.frame(this, style)

private fun buildImage(texture: TextureRegion, block: ButtonComponent.Builder.() -> Unit) =
    TextureImageKt.buildImage(texture) { it.block() }

/**
 * This sets the pressed texture, so the gold button shows getButtonGoldDown while it is pressed.
 */
private fun ButtonComponent.Builder.setTexture(texture: TextureRegion) = setPressedTexture(texture)

private fun tableWithBackground(background: TextureRegion, block: ContainerComponent.Builder.() -> Unit) =
    TableDslKt.tableWithBackground(background) { it.block() }

private fun ContainerComponent.Builder.addTable(x: Int, y: Int, width: Int, height: Int, block: ContainerComponent.Builder.() -> Unit) =
    TableDslKt.addTable(this, x, y, width, height) { it.block() }

private fun ContainerComponent.Builder.place(x: Int, y: Int, component: Batch) = add(x, y, component)

private fun ContainerComponent.Builder.addTextTo(x: Int, y: Int, width: Int, height: Int, font: BitmapFont, text: String, styler: (TextLabel.Builder) -> Unit) =
    TextBuilder.addText(this, x, y, width, height, font, text, styler)

/**
 * The same value is passed in all four padding slots.
 */
private fun FrameComponent.Builder<*>.setPadding(all: Int) = setPadding(all, all, all, all)

/**
 * Horizontal is passed twice, then vertical twice; setPadding(8, 8) becomes (8, 8, 8, 8).
 */
private fun FrameComponent.Builder<*>.setPadding(horizontal: Int, vertical: Int) = setPadding(horizontal, horizontal, vertical, vertical)

private fun RewardedAd.getState() = getLoadState()
