/*
 * A target selection screen that shows one card per target from the callbacks, with an optional
 * row for continuing the current save above them. The constructor reads the targets once, builds a
 * card for each through createCard, and keeps the cards in holders keyed by target id. It then
 * builds a 720-wide table holding a scroll column and a message notice. Clicks on the header, the
 * save row and the cards go to Callbacks. updateTarget rebuilds a single card inside its holder,
 * and the show methods display a message through the notice.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import kotlin.Unit;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TargetSelectScreen extends Screen2 {
	private final AtlasTextures assets;
	private final Localization lang;
	private final VirusTextures virusAssets;
	private final Callbacks callbacks;
	private final SaveData presenter;
	/**
	 * The LinkedHashMap keeps the order of getTargets, which is the order the cards appear in the
	 * list. Each holder stays in the layout, so its card can be swapped later without rebuilding
	 * the list.
	 */
	private final Map<Integer, CardHolder<TargetCard>> targetCards;
	private final VirusMessageScreen notice;
	private final ContainerComponent layout;
	public TargetSelectScreen(AtlasTextures assets, Localization lang, VirusTextures virusAssets, int height, Callbacks callbacks, SaveData presenter) {
		this.assets = assets;
		this.lang = lang;
		this.virusAssets = virusAssets;
		this.callbacks = callbacks;
		this.presenter = presenter;
		{
			final Iterable<Target> targets = callbacks.getTargets();
			final Map<Integer, CardHolder<TargetCard>> cards = new LinkedHashMap<>();
			// If two targets share an id, the later put replaces the earlier holder, so only the
			// last of them gets a card.
			for (final Target target : targets) {
				// trailing mask and marker select the Kotlin default arguments
				cards.put(target.getId(), new CardHolder<TargetCard>(this.createCard(target)));
			}
			this.targetCards = cards;
		}
		this.notice = new VirusMessageScreen(assets, virusAssets, 3.5f);
		this.layout = TableKt.table(720, height, (root) -> {
			root.add(-2147483647, Integer.MIN_VALUE, ScrollWidget.createScrollWidget(720, height, (column) -> {
				column.setOrientation(Orientation.VERTICAL);
				final MenuScreen backHeader = new MenuScreen(this.assets, this.virusAssets, this.lang.getStorySelectTitle(), false, () -> {
					callbacks.navigateToMainMenu();
					return Unit.INSTANCE;
				}, 8, null);
				LinearLayout.Builder.add$default(column, 0, backHeader, 1, null);
				{
					// The description is 32 pixels narrower than the column and 210 pixels tall.
					final int textWidth = column.getWidth() - 32;
					final BitmapFont font32t = this.assets.getFont32t();
					LinearLayout.Builder.add$default(column, 0, TextBuilder.createTextCentered(textWidth, 210, font32t, this.lang.getStoryModeDescription(), (text) -> {
						text.setAlignment(Align.center);
						text.setColor(Palette.INSTANCE.textColor());
						return Unit.INSTANCE;
					}), 1, null);
				}
				// The inner list is given the screen height minus 270; for example, a height of
				// 1280 leaves 1010 for the scrolling cards.
				LinearLayout.Builder.add$default(column, 0, ScrollBars.addScrollBars(column.getWidth(), height - 270, ScrollWidget.createScrollWidget(720, 0, (childView) -> {
					// The continue row is built only when save data was passed in, so a null
					// presenter shows the cards alone.
					if (this.presenter != null) {
						LinearLayout.Builder.add$default(childView, 0, TableKt.table(688, 140, (saveRow) -> {
							final int columnWidth = saveRow.getWidth();
							final String currentSave = this.lang.getCurrentSave();
							final BitmapFont titleFont = this.assets.getFont32t();
							TextBuilder.addText(saveRow, 0, 0, columnWidth, 60, titleFont, currentSave, (text) -> {
								text.setColor(Palette.INSTANCE.titleColor());
								text.setAlignment(Align.center);
								return Unit.INSTANCE;
							});
							final String currentSaveName = this.lang.formatCurrentTargetSave(this.presenter);
							TextBuilder.addText(saveRow, 0, 60, 420, 40, this.assets.getFont25t(), currentSaveName, (text) -> {
								text.setColor(com.badlogic.gdx.graphics.Color.BLACK);
								text.setAlignment(Align.topLeft);
								return Unit.INSTANCE;
							});
							// The button shows its down texture when pressed, and a click calls
							// continueGame.
							TextureImageKt.addImageTo(saveRow, -2147483646, 60, this.assets.getButtonGreenVirus(), (button) -> {
								button.setTexture(this.assets.getButtonGreenVirusDown());
								ButtonComponent.Builder.setLabel$default(button, this.assets.getFont25b(), this.lang.getContinueGame(), com.badlogic.gdx.graphics.Color.WHITE.cpy(), 0, false, 24, null);
								button.setOnClickListener(() -> {
									callbacks.continueGame();
									return Unit.INSTANCE;
								});
								return Unit.INSTANCE;
							});
							return Unit.INSTANCE;
						}), 1, null);
					}
					// The cards follow the save row in map order, so they keep the order of
					// getTargets.
					for (final CardHolder<TargetCard> card : this.targetCards.values()) {
						LinearLayout.Builder.add$default(childView, 0, card, 1, null);
					}

					return Unit.INSTANCE;
				}), null, 8, null), 1, null);
				return Unit.INSTANCE;
			}));
			root.add(-2147483647, -2147483646, this.notice);
			return Unit.INSTANCE;
		});
	}

	private final TargetCard createCard(Target target) {
		final Target.Source source = target.getSource();
		final TargetCard card;
		// A null source fails both instanceof checks and also ends in UnknownSourceException.
		if (source instanceof Target.Source.ShopSource) {
			// Shop cards can start a game or open the target. Purchase cards can start a game or
			// go to the shop.
			card = new ShopTargetCard(this.assets, this.lang, target, (selected) -> {
				this.callbacks.startNewGame(selected);
				return Unit.INSTANCE;
			}, (selected) -> {
				this.callbacks.open(selected);
				return Unit.INSTANCE;
			});
		} else {
			if (!(source instanceof Target.Source.PurchaseSource)) {
				throw new UnknownSourceException();
			}

			card = new PurchaseTargetCard(this.assets, this.lang, this.virusAssets, target, (selected) -> {
				this.callbacks.startNewGame(selected);
				return Unit.INSTANCE;
			}, () -> {
				this.callbacks.navigateToShop();
				return Unit.INSTANCE;
			});
		}

		return card;
	}

	public final void showNotEnoughGb() {
		this.notice.showMessage(this.lang.getNotEnoughGb());
	}

	public final void showInsufficientFunds() {
		// This shows the same not-enough-GB message as showNotEnoughGb.
		showNotEnoughGb();
	}

	@Override
	protected ContainerComponent getLayout() {
		return this.layout;
	}

	public final void updateTarget(Target target) {
		// Ids that were not present when the screen was built have no holder and are ignored. A
		// known id gets a fresh card built from the new target, in the same list position.
		CardHolder<TargetCard> holder = this.targetCards.get(target.getId());
		if (holder != null) {
			holder.setCard(this.createCard(target));
		}

	}

	public interface Callbacks {
		void navigateToMainMenu();

		void navigateToShop();

		void continueGame();

		/**
		 * This is read only once, in the constructor; targets added later get no card.
		 */
		List<Target> getTargets();

		void open(Target target);

		void startNewGame(Target target);
	}
}
