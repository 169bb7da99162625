/*
 * Builds a fresh list of Target entries on every getAll call by walking STORIES in order. Each
 * story takes its title and description from the localization at the same index, its status from
 * Navigator's open targets and its source from its id. findById scans that list, so every lookup
 * rebuilds all entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import ru.zennetor.hackersimulator.game.option.Language;

/**
 * The storylines for the story select screen, built from the localization's story titles and
 * descriptions: story 100 comes with the premium package and story 101 is sold on its own in
 * the shop, the others open with golden bitcoins. A story
 * already opened (Navigator's open targets) is busy, the others idle. The language picks the
 * story the remote config offers first.
 */
public class TargetListBuilder implements TargetRepository {
    /**
     * Story ids in display order; an id's index here is also its index into PRICES and into the
     * localization's title and description lists, so all three must keep the same length and
     * order.
     */
    static final int[] STORIES = {0, 1, 2, 3, 4, 5, 6, 100, 101, 102};
    /** GB price of each story, in STORIES order. */
    static final int[] PRICES = {0, 20, 30, 40, 50, 60, 70, 0, 0, 80};
    private final Language language;

    public TargetListBuilder(Language language) {
        this.language = language;
    }

    public Language getLanguage() {
        return this.language;
    }

    @Override
    public List<Target> getAll() {
        Localization lang = Settings.getGame().getLocalization();
        List<Target> targets = new ArrayList<>(STORIES.length);
        for (int i = 0; i < STORIES.length; i++) {
            int id = STORIES[i];
            // A story is busy when its id, not its index, is among Navigator's open targets.
            Target.Status2 status = Navigator.getOpenTargets().contains(id) ? Target.Status2.BusyStatus.INSTANCE : Target.Status2.IdleStatus.INSTANCE;
            Target.Source source;
            if (id == 100) {
                source = new Target.Source.PurchaseSource(StoreProduct.PREMIUM_PACKAGE);
            } else if (id == 101) {
                source = new Target.Source.PurchaseSource(StoreProduct.STORY_101);
            } else {
                // The price passes through ScoreCodec.encodeInt before it becomes the ShopSource
                // amount, so the shop holds the encoded value. The zero prices at ids 100 and 101
                // are never read here, because those ids take a store purchase instead.
                source = new Target.Source.ShopSource((int) ScoreCodec.encodeInt(PRICES[i]));
            }
            // Titles and descriptions are read by position, so story 100 at index 7 takes the
            // eighth title and description.
            targets.add(new Target(id, lang.getStoryTitles().get(i), lang.getStoryDescriptions().get(i), status, source));
        }
        return targets;
    }

    @Override
    public Target findById(int id) {
        // Returns the first match, or null when no story has that id.
        for (Target target : getAll()) {
            if (target.getId() == id) return target;
        }
        return null;
    }
}
