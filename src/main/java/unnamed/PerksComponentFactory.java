/*
 * Builds a PerkButton for one PerkType. It picks background and window textures, gold for ADVERT,
 * and an icon that depends on whether the type is excluded and on its ordinal. It takes the
 * maximum level from the PerkManager's config and the perk's current PerkData. These go into
 * PerkButton.Props, and the button class is then chosen from regionRate and type. Any missing icon
 * entry throws NullPointerException from checkNotNull instead of yielding a null texture.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.EnumMap;

public final class PerksComponentFactory {
    private final AtlasTextures assets;
    private final VirusTextures virusAssets;
    private final PerkManager malware;
    private final ThreatType malwareType;

    public PerksComponentFactory(AtlasTextures assets, VirusTextures virusAssets, PerkManager malware, ThreatType malwareType) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(virusAssets, "virusAssets");
        Intrinsics.checkNotNullParameter(malware, "malware");
        Intrinsics.checkNotNullParameter(malwareType, "malwareType");
        this.assets = assets;
        this.virusAssets = virusAssets;
        this.malware = malware;
        this.malwareType = malwareType;
    }

    /**
     * Default-argument bridge where bit 0x02 makes regionRate null. That picks the MEDIUM rate
     * icon for region perks and never a RateButton.
     */
    public static PerkButton create(PerksComponentFactory factory, PerkType type, RegionRate regionRate, Function0 onClickListener, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) {
            regionRate = null;
        }

        return factory.create(type, regionRate, onClickListener);
    }

    /**
     * Perks in getExcludedPerks (the region perks) use a rate icon. For all others, the map lookup must succeed or
     * checkNotNull throws.
     */
    private final com.badlogic.gdx.graphics.g2d.TextureRegion resolvePerkIcon(PerkType type, RegionRate regionRate) {
        int ordinal = type.ordinal();
        com.badlogic.gdx.graphics.g2d.TextureRegion icon;

        // The excluded-set check runs before the ordinal switch, so an excluded type takes the
        // rate-icon path whatever its ordinal.
        if (PerkType.Companion.getExcludedPerks().contains(type)) {
            icon = resolveRateIcon(type, regionRate);
        } else {
            switch (ordinal) {
                case 0: {
                    // the root perk's icon depends on the malware type
                    Object rootPerk = this.virusAssets.getPerkRootIcons().get(this.malwareType);
                    // Throws if the root-icon map has no entry for this factory's malwareType.
                    Intrinsics.checkNotNull(rootPerk);
                    icon = (com.badlogic.gdx.graphics.g2d.TextureRegion) rootPerk;
                    break;
                }
                default: {
                    Object perk = this.virusAssets.getPerkIcons().get(type);
                    Intrinsics.checkNotNull(perk);
                    icon = (com.badlogic.gdx.graphics.g2d.TextureRegion) perk;
                    break;
                }
            }
        }

        return icon;
    }

    /**
     * Both branches look up the type's EnumMap of rate icons and check it. They differ only in the
     * key: null regionRate reads MEDIUM, anything else reads that rate. Either a missing map or a
     * missing rate entry throws.
     */
    private final com.badlogic.gdx.graphics.g2d.TextureRegion resolveRateIcon(PerkType type, RegionRate regionRate) {
        com.badlogic.gdx.graphics.g2d.TextureRegion icon;
        if (regionRate == null) {
            Object rates = this.virusAssets.getPerkRegionIcons().get(type);
            Intrinsics.checkNotNull(rates);
            icon = (com.badlogic.gdx.graphics.g2d.TextureRegion) ((EnumMap) rates).get(RegionRate.MEDIUM);
            Intrinsics.checkNotNull(icon);
        } else {
            Object rates = this.virusAssets.getPerkRegionIcons().get(type);
            Intrinsics.checkNotNull(rates);
            icon = (com.badlogic.gdx.graphics.g2d.TextureRegion) ((EnumMap) rates).get(regionRate);
            Intrinsics.checkNotNull(icon);
        }

        return icon;
    }

    public final PerkButton create(PerkType type, RegionRate regionRate, Function0<Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        var perkPurchase = PerkType.ADVERT;
        // ADVERT gets the gold background and window. Every other type gets the common ones.
        com.badlogic.gdx.graphics.g2d.TextureRegion backIcon = type == perkPurchase ? this.virusAssets.getPerkGoldBackground() : this.virusAssets.getPerkCommonBackground();

        com.badlogic.gdx.graphics.g2d.TextureRegion type_icon = resolvePerkIcon(type, regionRate);
        // The selected frame and selected window are the same for every type. Only the background
        // and window depend on ADVERT.
        com.badlogic.gdx.graphics.g2d.TextureRegion deviceBarIcon = this.virusAssets.getPerkFrameSelected();
        com.badlogic.gdx.graphics.g2d.TextureRegion levelBarBackground = this.virusAssets.getPerkWindowSelected();

        VirusTextures backIcon2;
        com.badlogic.gdx.graphics.g2d.TextureRegion backIcon3;

        if (type == perkPurchase) {
            backIcon2 = this.virusAssets;
            backIcon3 = virusAssets.getPerkWindowGold();
        } else {
            backIcon2 = this.virusAssets;
            backIcon3 = virusAssets.getPerkWindow();
        }
        com.badlogic.gdx.graphics.g2d.BitmapFont font = this.assets.getFont25t();

        int maxUpgrade;
        PerkConfig perkConfig;

        // The config lookup runs only when regionRate is null, due to short-circuit evaluation. A
        // rate such as HIGH gives maxUpgrade 1 even if the config's max level is 5. A null rate
        // with no config also gives 1.
        if (regionRate == null && (perkConfig = (PerkConfig) this.malware.getPerkConfigs().get(type)) != null) {
            maxUpgrade = perkConfig.getMaxLevel();
        } else {
            maxUpgrade = 1;
        }

        PerkData perkData = (PerkData) this.malware.getPerksData().get(type);
        // A type with no stored data gets a fresh PerkData(0), which is passed only to this button
        // and is not put into getPerksData.
        if (perkData == null) {
            perkData = new PerkData(0);
        }
        PerkButton.Props props = new PerkButton.Props(backIcon, type_icon, levelBarBackground, deviceBarIcon, backIcon3, font, maxUpgrade, perkData);

        PerkButton button;
        // A region rate always selects RateButton. Otherwise region perks get CounterButton,
        // ADVERT gets WhiteButton and the rest get PlainButton.
        if (regionRate != null) {
            button = new RateButton(props, regionRate, onClickListener);
        } else {
            // With a null rate, the excluded check comes before the ADVERT check. So ADVERT gets
            // WhiteButton only if it is not in the excluded set, and any excluded type gets
            // CounterButton.
            button = PerkType.Companion.getExcludedPerks().contains(type) ? new CounterButton(props, onClickListener) : (type == perkPurchase ? new WhiteButton(props, onClickListener) : new PlainButton(props, onClickListener));
        }

        return button;
    }
}
