/*
 * One static factory that pairs a PerkButton with an upgrade icon in a new PerkView; PerkSheet
 * builds the same pairing directly.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Wraps perk buttons for the perk sheets.
 */
public final class PerkButtons {
    private PerkButtons() {
    }

    /**
     * The button with the upgrade icon that plays over it after a purchase.
     */
    public static PerkView withIcon(PerkButton button, TextureRegion upgradeIcon) {
        return new PerkView(button, upgradeIcon);
    }
}
