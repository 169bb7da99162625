package unnamed;

import ru.zennetor.hackersimulator.game.option.Language;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Orders a list of items by region.
 *
 * Items of the language's region come first, all others after them.
 */
public final class RegionFilter {

    /**
     * Returns a region for a given language.
     *
     * @param language User language
     *
     * @return Region for the given language
     */
    private static final WorldRegion regionForLanguage(Language language) {
        switch (language) {
            case RU: return WorldRegion.SLAV;
            case EN: return WorldRegion.AMERICA;
            case BR: return WorldRegion.AMERICA;
            case FR: return WorldRegion.EUROPE;
            case DE: return WorldRegion.EUROPE;
            // A language outside these five throws.
            default: throw new NoWhenBranchMatchedException();
        }
    }

    // Items of the language's region first, then all the others.
    public static final List<Region> partitionByRegion(List<? extends Region> items, Language language) {
        Intrinsics.checkNotNullParameter(items, "<this>");
        Intrinsics.checkNotNullParameter(language, "language");
        WorldRegion preferredRegion = regionForLanguage(language);
        Collection local = new ArrayList();
        for (Object item : items) {
            if (((Region) item).getWorldRegion() == preferredRegion) {
                local.add(item);
            }
        }
        Collection global = new ArrayList();
        for (Object item : items) {
            if (((Region) item).getWorldRegion() != preferredRegion) {
                global.add(item);
            }
        }
        return CollectionsKt.plus(local, global);
    }
}
