/*
 * Builds its whole layout once in the constructor. The layout has a title, a selected PerkView, a
 * content group with the price row above an upgrade button, and the description. Pressing upgrade
 * sends presenter.buyPerk. The sheet changes itself only when the presenter calls onRateChanged,
 * which replays the icon animation and re-checks whether content should show. The price is read
 * once at construction.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import java.util.List;

import kotlin.Unit;

/**
 * Bottom sheet of a perk bought by levels: its title, its button with the level counter, the
 * price and upgrade button while the perk is open and has levels left, and its description.
 */
public final class PerkSheet extends Screen2 implements VirusPresenterListener {
    private final PerkType perkType;
    private final PerkManager perks;
    private final PerkView perkView;
    private final LinearGroup content;
    private final ContainerComponent layout;

    public PerkSheet(final AtlasTextures assets, final VirusTextures virusAssets, final LocalizedTexts virusLang, final PerkType perkType, PerkManager perks, PerksComponentFactory perksComponentFactory, final VirusPresenter presenter) {
        this.perkType = perkType;
        this.perks = perks;
        // This button's own click does nothing; it is shown selected only to display the perk.
        PerkButton button = perksComponentFactory.create(perkType, null, () -> Unit.INSTANCE);
        button.setSelected(true);
        this.perkView = new PerkView(button, virusAssets.getUpgradeIcon());
        PerkConfig config = perks.getPerkConfigs().get(perkType);
        // A perk with no entry in the config map shows a price of 0 instead of failing.
        final int price = config == null ? 0 : config.getPrice();
        // Kept in a field so that updateContentVisibility can show or hide the price row and the
        // upgrade button together.
        this.content = ScrollWidget.linearLayout(0, 90, group -> {
            LinearGroup.Builder.add$default(group, 0, ScrollWidget.linearLayout(0, 45, row -> {
                row.setOrientation(Orientation.HORIZONTAL);
                LinearGroup.Builder.add$default(row, 0, TextBuilder.text(110, 28, assets.getFont25b(), virusLang.perkUpgradePrice(price), null, 16, null), 1, null);
                LinearGroup.Builder.add$default(row, 0, ImageLayoutBuilder.create(virusAssets.getBitcoinIcon(), null, 2, null), 1, null);
                return Unit.INSTANCE;
            }), 1, null);
            LinearGroup.Builder.add$default(group, 0, TextureImageKt.buildImage(virusAssets.getUpgradeButton(), upgrade -> {
                upgrade.setPressedTexture(virusAssets.getUpgradeButtonDown());
                upgrade.setOnClickListener(() -> {
                    // The sheet does not update itself here; its visibility is re-checked only
                    // when onRateChanged arrives.
                    presenter.buyPerk(perkType, null);
                    return Unit.INSTANCE;
                });
                ButtonComponent.Builder.setLabel$default(upgrade, assets.getFont25b(), virusLang.getUpgradeButton(), com.badlogic.gdx.graphics.Color.WHITE, 0, false, 24, null);
                return Unit.INSTANCE;
            }), 1, null);
            return Unit.INSTANCE;
        });
        String title = virusLang.getPerkTitles().get(perkType);
        String description = virusLang.getPerkDescriptions().get(perkType);
        this.layout = TableDslKt.tableWithBackground(virusAssets.getBottomSheet(), sheet -> {
            // Inner table placed at (10, 10), 20 narrower and 10 shorter than the sheet.
            TableDslKt.addTable(sheet, 10, 10, sheet.getWidth() - 20, sheet.getHeight() - 10, inner -> {
                TextBuilder.addText(inner, 16, 16, inner.getWidth() - 32, 28, assets.getFont32t(), title, text -> {
                    text.setAlignment(Align.left);
                    return Unit.INSTANCE;
                });
                inner.add(16, 56, perkView);
                // Price and button sit at a fixed (520, 70), to the right of the perk view at (16,
                // 56).
                inner.add(520, 70, content);
                // The description starts at 180 and its height is the inner height minus 180, so
                // it fills the rest of the inner table.
                TextBuilder.addText(inner, 16, 180, inner.getWidth() - 32, inner.getHeight() - 180, assets.getFont25t(), description, text -> {
                    text.setColor(com.badlogic.gdx.graphics.Color.BLACK);
                    text.setAlignment(Align.topLeft);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Run once after building, so visibility matches the perk's state before any notification
        // arrives.
        updateContentVisibility();
    }

    /**
     * The price and upgrade button show only while the perk is open and below its last level.
     */
    private void updateContentVisibility() {
        // Both checks must pass; a locked perk, or one with no levels left, hides the price and
        // the button.
        if (perks.isPerkUnlocked(perkType) && perks.canUpgrade(perkType)) {
            content.show();
        } else {
            content.hide();
        }
    }

    @Override
    protected ContainerComponent getLayout() {
        return layout;
    }

    @Override
    public void onRateChanged(RegionRate rate) {
        // The rate argument is not inspected: every notification replays the animation and
        // re-evaluates visibility.
        perkView.animateIcon();
        updateContentVisibility();
    }

    @Override
    public void onStatsChanged(List<? extends Requirement.Kind> stats) {
    }

    @Override
    public void onDetached() {
    }
}
