/*
 * Bottom-sheet panel for one region perk. Three rate buttons pick LOW, MEDIUM or HIGH, the title
 * and description show the texts for the perk and the chosen rate, and a price row with an upgrade
 * button buys the perk at that rate. The chosen rate is held in the rate field, starting at
 * MEDIUM. A rate button click goes through applyRate, which moves the highlight, swaps both texts
 * and asks the presenter again whether the price row should show. The presenter reports back
 * through onRateChanged, which animates the matching button's icon and checks visibility again.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import java.util.EnumMap;
import java.util.List;

public final class VirusPerksPanel extends Screen2 implements VirusPresenterListener {

	/**
	 * Set while rootLayout is built in the constructor; applyRate throws if either label is still
	 * null.
	 */
	private TextLabel title;
	private TextLabel description;

	private final LocalizedTexts virusLang;
	private final PerkType perkType;
	private final PerkConfig perkConfig;
	private final VirusPresenter virusPresenter;

	/**
	 * Read by the constructor when it marks the first selected button, so the MEDIUM button starts
	 * selected.
	 */
	private RegionRate rate = RegionRate.MEDIUM;

	private final LinearGroup contentLayout;
	private final ContainerComponent rootLayout;

	private final PerkView lowRateButton;
	private final PerkView mediumRateButton;
	private final PerkView highRateButton;

	/**
	 * Shows the price and upgrade row only while the presenter allows buying this perk at the
	 * current rate. It runs at the end of the constructor, on every rate switch and on every
	 * onRateChanged.
	 */
	private void updateLayoutVisibility() {
		if (virusPresenter.canBuyPerk(perkType, rate)) {
			contentLayout.show();
		} else {
			contentLayout.hide();
		}
	}

	/**
	 * Maps a rate to its button; any rate the switch does not list throws.
	 */
	private PerkView getRateButton(RegionRate rate) {
		switch (rate) {
			case LOW:
				return lowRateButton;
			case MEDIUM:
				return mediumRateButton;
			case HIGH:
				return highRateButton;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Looks up the text by perk type, then by the current rate. If either lookup is missing, the
	 * non-null checks throw rather than return null. getPerkTitle does the same with the title
	 * map.
	 */
	private String getPerkDescription() {
		EnumMap descriptions = (EnumMap) this.virusLang.getRegionPerkDescriptions().get(this.perkType);
		Intrinsics.checkNotNull(descriptions);
		Object description = descriptions.get(this.rate);
		Intrinsics.checkNotNull(description);
		Intrinsics.checkNotNullExpressionValue(description, "virusLang.regionPerkDesc…erkType]!![currentRate]!!");
		return (String) description;
	}

	private String getPerkTitle() {
		EnumMap titles = (EnumMap) this.virusLang.getRegionPerkTitles().get(this.perkType);
		Intrinsics.checkNotNull(titles);
		Object perkTitle = titles.get(this.rate);
		Intrinsics.checkNotNull(perkTitle);
		Intrinsics.checkNotNullExpressionValue(perkTitle, "virusLang.regionPerkTitl…erkType]!![currentRate]!!");
		return (String) perkTitle;
	}

	/**
	 * Only the button for newRate is marked enabled. The rate is stored before the labels refresh
	 * because getPerkTitle and getPerkDescription read it.
	 */
	private void applyRate(RegionRate newRate) {
		this.lowRateButton.setPerkEnabled(newRate == RegionRate.LOW);
		this.mediumRateButton.setPerkEnabled(newRate == RegionRate.MEDIUM);
		this.highRateButton.setPerkEnabled(newRate == RegionRate.HIGH);
		this.rate = newRate;
		TextLabel label = this.title;
		if (label == null) {
			Intrinsics.throwUninitializedPropertyAccessException("title");
			throw null;
		} else {
			label.setText(this.getPerkTitle());
			label = this.description;
			if (label == null) {
				Intrinsics.throwUninitializedPropertyAccessException("description");
				throw null;
			} else {
				label.setText(this.getPerkDescription());
				this.updateLayoutVisibility();
			}
		}
	}

	public VirusPerksPanel(final AtlasTextures assets, final VirusTextures virusAssets, final LocalizedTexts virusLang, final PerkType perkType, final PerkConfig perkConfig, PerksComponentFactory perksComponentFactory, final VirusPresenter virusPresenter) {
		super();
		Intrinsics.checkNotNullParameter(assets, "assets");
		Intrinsics.checkNotNullParameter(virusAssets, "virusAssets");
		Intrinsics.checkNotNullParameter(virusLang, "virusLang");
		Intrinsics.checkNotNullParameter(perkType, "perkType");
		Intrinsics.checkNotNullParameter(perkConfig, "perkConfig");
		Intrinsics.checkNotNullParameter(perksComponentFactory, "perksComponentFactory");
		Intrinsics.checkNotNullParameter(virusPresenter, "virusPresenter");
		this.virusLang = virusLang;
		this.perkType = perkType;
		this.perkConfig = perkConfig;
		this.virusPresenter = virusPresenter;
		// The three buttons are built the same way: a factory button for this perk and rate whose
		// click calls applyRate with that rate, marked selected if it matches the starting rate,
		// then wrapped with the upgrade icon.
		RegionRate buttonRate = RegionRate.LOW;
		PerkButton perkButton = perksComponentFactory.create(perkType, buttonRate, new Function0() {
			@Override
			public Object invoke() {
				this.onClick();
				return Unit.INSTANCE;
			}

			public final void onClick() {
				VirusPerksPanel.this.applyRate(RegionRate.LOW);
			}
		});
		perkButton.setSelected(buttonRate == this.rate);
		this.lowRateButton = PerkButtons.withIcon(perkButton, virusAssets.getUpgradeIcon());
		buttonRate = RegionRate.MEDIUM;
		perkButton = perksComponentFactory.create(perkType, buttonRate, new Function0() {
			@Override
			public Object invoke() {
				this.onClick();
				return Unit.INSTANCE;
			}

			public final void onClick() {
				VirusPerksPanel.this.applyRate(RegionRate.MEDIUM);
			}
		});
		perkButton.setSelected(buttonRate == this.rate);
		this.mediumRateButton = PerkButtons.withIcon(perkButton, virusAssets.getUpgradeIcon());
		buttonRate = RegionRate.HIGH;
		perkButton = perksComponentFactory.create(perkType, buttonRate, new Function0() {
			@Override
			public Object invoke() {
				this.onClick();
				return Unit.INSTANCE;
			}

			public final void onClick() {
				VirusPerksPanel.this.applyRate(RegionRate.HIGH);
			}
		});
		perkButton.setSelected(buttonRate == this.rate);
		this.highRateButton = PerkButtons.withIcon(perkButton, virusAssets.getUpgradeIcon());
		// The price row puts the localized price from perkConfig beside the bitcoin icon, laid out
		// horizontally, and the upgrade button follows it in the outer layout.
		this.contentLayout = ScrollWidget.linearLayout(0, 90, new Function1() {
			public final void invoke(LinearGroup.Builder $this$linearLayout) {
				Intrinsics.checkNotNullParameter($this$linearLayout, "$this$linearLayout");
				LinearGroup.Builder.add($this$linearLayout, 0, ScrollWidget.linearLayout(0, 45, new Function1() {
					public final void invoke(LinearGroup.Builder $this$linearLayout) {
						Intrinsics.checkNotNullParameter($this$linearLayout, "$this$linearLayout");
						$this$linearLayout.setOrientation(Orientation.HORIZONTAL);
						LinearGroup.Builder.add($this$linearLayout, 0, TextBuilder.createText(110, 28, assets.getFont25b(), VirusPerksPanel.this.virusLang.perkUpgradePrice(VirusPerksPanel.this.perkConfig.getPrice()), null, 16, null), 1, null);
						LinearGroup.Builder.add($this$linearLayout, 0, ImageLayoutBuilder.image(virusAssets.getBitcoinIcon(), null, 2, null), 1, null);
					}

					@Override
					public Object invoke(Object builder) {
						this.invoke((LinearGroup.Builder) builder);
						return Unit.INSTANCE;
					}
				}), 1, null);
				LinearGroup.Builder.add($this$linearLayout, 0, TextureImageKt.buildImage(virusAssets.getUpgradeButton(), new Function1() {
					public final void invoke(ButtonComponent.Builder $this$button) {
						Intrinsics.checkNotNullParameter($this$button, "$this$button");
						$this$button.setPressedImage(virusAssets.getUpgradeButtonDown());
						$this$button.setOnClick(new Function0() {
							@Override
							public Object invoke() {
								this.onClick();
								return Unit.INSTANCE;
							}

							// Reads rate at click time, so the purchase uses whichever rate was
							// selected last.
							public final void onClick() {
								VirusPresenter presenter = VirusPerksPanel.this.virusPresenter;
								PerkType currentPerkType = VirusPerksPanel.this.perkType;
								RegionRate currentRate = VirusPerksPanel.this.rate;
								presenter.buyPerk(currentPerkType, currentRate);
							}
						});
						BitmapFont font = assets.getFont25b();
						String upgradeText = VirusPerksPanel.this.virusLang.getUpgradeButton();
						Intrinsics.checkNotNullExpressionValue(upgradeText, "virusLang.upgradeButton");
						com.badlogic.gdx.graphics.Color white = com.badlogic.gdx.graphics.Color.WHITE;
						Intrinsics.checkNotNullExpressionValue(white, "WHITE");
						ButtonComponent.Builder.label($this$button, font, upgradeText, white, 0, false, 24, null);
					}

					@Override
					public Object invoke(Object builder) {
						this.invoke((ButtonComponent.Builder) builder);
						return Unit.INSTANCE;
					}
				}), 1, null);
			}

			@Override
			public Object invoke(Object builder) {
				this.invoke((LinearGroup.Builder) builder);
				return Unit.INSTANCE;
			}
		});
		// The inner table sits at offset 10, 10 and is 20 narrower and 10 shorter than the sheet.
		// Within it the title is at y 16, the buttons at x 16, 132 and 248 (116 apart), and the
		// price row at x 520. The description starts at y 180 and takes the remaining height. The
		// texts are inset 16 from each side, hence width minus 32.
		this.rootLayout = TableDslKt.tableWithBackground(virusAssets.getBottomSheet(), new Function1() {
			public final void invoke(ContainerComponent.Builder $this$layout) {
				Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
				TableDslKt.addTable($this$layout, 10, 10, $this$layout.getWidth() - 20, $this$layout.getHeight() - 10, new Function1() {
					public final void invoke(ContainerComponent.Builder $this$layout) {
						Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
						TextLabel label = TextBuilder.addText($this$layout, 16, 16, $this$layout.getWidth() - 32, 28, assets.getFont32t(), VirusPerksPanel.this.getPerkTitle(), new Function1() {
							public final void invoke(TextLabel.Builder $this$text) {
								Intrinsics.checkNotNullParameter($this$text, "$this$text");
								$this$text.setColor(ThemeColors.Companion.getTitleColor());
								$this$text.setAlignment(Align.left);
							}

							@Override
							public Object invoke(Object builder) {
								this.invoke((TextLabel.Builder) builder);
								return Unit.INSTANCE;
							}
						});
						// Title and description are assigned here, during construction, which is
						// what lets applyRate use them later.
						VirusPerksPanel.this.title = label;
						$this$layout.add(16, 56, VirusPerksPanel.this.lowRateButton);
						$this$layout.add(132, 56, VirusPerksPanel.this.mediumRateButton);
						$this$layout.add(248, 56, VirusPerksPanel.this.highRateButton);
						$this$layout.add(520, 70, VirusPerksPanel.this.contentLayout);
						label = TextBuilder.addText($this$layout, 16, 180, $this$layout.getWidth() - 32, $this$layout.getHeight() - 180, assets.getFont25t(), VirusPerksPanel.this.getPerkDescription(), new Function1() {
							public final void invoke(TextLabel.Builder $this$text) {
								Intrinsics.checkNotNullParameter($this$text, "$this$text");
								$this$text.setColor(com.badlogic.gdx.graphics.Color.BLACK);
								$this$text.setAlignment(Align.topLeft);
							}

							@Override
							public Object invoke(Object builder) {
								this.invoke((TextLabel.Builder) builder);
								return Unit.INSTANCE;
							}
						});
						VirusPerksPanel.this.description = label;
					}

					@Override
					public Object invoke(Object builder) {
						this.invoke((ContainerComponent.Builder) builder);
						return Unit.INSTANCE;
					}
				});
			}

			@Override
			public Object invoke(Object builder) {
				this.invoke((ContainerComponent.Builder) builder);
				return Unit.INSTANCE;
			}
		});
		// Sets the first visibility once the layout exists.
		this.updateLayoutVisibility();
	}

	@Override
	protected ContainerComponent getLayout() {
		return this.rootLayout;
	}

	@Override
	public void onRateChanged(RegionRate rate) {
		if (rate != null) {
			this.getRateButton(rate).animateIcon();
		}

		this.updateLayoutVisibility();
	}

	@Override
	public void onStatsChanged(List<? extends Requirement.Kind> stats) {
		Intrinsics.checkNotNullParameter(stats, "stats");
	}

	@Override
	public void onDetached() {
	}
}
