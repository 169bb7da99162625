/*
 * Lets a perk sheet check and make purchases, claim the advert reward and resume the game without
 * depending on the whole presenter.
 */
package unnamed;

/**
 * What the perk sheets of the virus game ask of the game presenter (GamePresenter).
 */
public interface VirusPresenter {
    boolean canBuyPerk(PerkType perkType, RegionRate regionRate);

    void buyPerk(PerkType perkType, RegionRate regionRate);

    void rewardAdvert();

    /**
     * True when the perk can take no further level, e.g. the advert perk after its last ad.
     */
    boolean isPerkExcluded(PerkType perkType);

    void resume();
}
