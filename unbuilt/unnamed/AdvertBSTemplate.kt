package unnamed

import com.badlogic.gdx.utils.Align
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Bottom sheet for the advert perk; the reward button appears only while the rewarded ad is
 * loaded, otherwise a loading or failure text takes its place.
 */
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

    private val perkType = PerkType.ADVERT
    private val perks = PerkButtons.create(
        component = perksComponentFactory.create(perkType) { },
        icon = virusAssets.getUpgradeIcon(),
    )
    /**
     * Holds the reward caption and the gold button; its visibility is driven by the ad state
     * collector in init.
     */
    private val content = ScrollWidget.create(0, 90) {
        add0(ScrollWidget.create(0, 45) {
            setOrientation(Orientation.HORIZONTAL)
            add0(TextBuilder.create(
                0,
                0,
                font = assets.getFont25b(),
                text = virusLang.advertPerkRewardText(10),
            ).withFrame(IconFrameStyle))
            add0(ImageLayoutBuilder.image(virusAssets.getDeviceBarLine()))
        })
        add0(buildImage(virusAssets.getButtonGold()) {
            setTexture(virusAssets.getButtonGoldDown())
            setOnClickListener { virusPresenter.rewardAdvert() }
            setText(assets.getFont25b(), virusLang.getAdvertButton(), com.badlogic.gdx.graphics.Color.WHITE)
        })
    }
    /**
     * Status text placed where the button would be; starts empty and gets its text only once an ad
     * state is collected.
     */
    private val text = TextBuilder.create(
        0,
        0,
        font = assets.getFont25t(),
        text = "",
        styler = RightAlignStyler,
    )
    private val layout = tableWithBackground(virusAssets.getBottomSheet()) {
        addTable(10, 10, width - 20, height - 10) {
            ScrollWidget.addTo(16, 16, 0, 0) {
                setOrientation(Orientation.HORIZONTAL)
                add0(TextBuilder.create(
                    0,
                    0,
                    font = assets.getFont32t(),
                    text = virusLang.getPerksTitle()[perkType]!!,
                    styler = IconTextStyle,
                ))
                add0(ImageLayoutBuilder.image(assets.getAdLabel()).withFrame(PaddingFrameStyle))
            }
            place(16, 56, perks)
            // When the perk is excluded neither the button nor the status text is placed, and the
            // state collector and onShow leave them hidden.
            if (!virusPresenter.isPerkExcluded(perkType)) {
                place(520, 70, content)
                place(140, 90, text)
            }
            addTextTo(
                x = 16,
                y = 180,
                width = width - 32,
                height = height - 180,
                font = assets.getFont25t(),
                text = virusLang.getPerksDescription()[perkType]!!,
                styler = DescriptionTextStyle,
            )
        }
    }

    private object RightAlignStyler : (TextLabel.Builder) -> Unit {
        override fun invoke(builder: TextLabel.Builder) = builder.run {
            setAlignment(Align.right)
        }
    }

    private object IconTextStyle : (TextLabel.Builder) -> Unit {
        override fun invoke(builder: TextLabel.Builder) = builder.run {
            setColor(Palette.textColor)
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

    private var job: Job? = null

    init {
        // Loading is started before collecting, so the first state seen may already be LOADING.
        if (loadAd) rewardedAd.load()
        // Shows either the advert button or a status text, following the rewarded ad's load state
        job = coroutineScope.launch {
            rewardedAd.getState().collect { state ->
                if (virusPresenter.isPerkExcluded(perkType)) return@collect
                when (state) {
                    AdState.LOADING -> {
                        text.setText(virusLang.getAdvertLoading())
                        text.show()
                        content.hide()
                    }

                    // Not loaded and failed share one message; the button stays hidden until a
                    // later LOADED state.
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
        job?.cancel()
    }

    override fun onShow(regionRate: RegionRate) {
        perks.animateIcon()
        // Hides the button again on each show in case it was shown before the perk became
        // excluded.
        if (virusPresenter.isPerkExcluded(perkType)) {
            content.hide()
        }
    }

    override fun rootLayout(): ContainerComponent = layout

    override fun updateStats(stats: List<Requirement.Kind>) = Unit
}
