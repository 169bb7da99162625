/*
 * Posts news messages about an infection spreading across regions, pacing them by game stage. The
 * caller feeds update with per-region data and the current stage. Once at least minInterval stages
 * have passed since the last news, each region is graded into an infection level, and the
 * region–level pairs are tried in random order. The first news string still left in RegionNewsPool
 * is shown and removed from its pool. notifyInfection separately shows a random infection message
 * built for a given region, and both routes report through the same MessageCallback, tagged with a
 * MessageType.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class InfectionNewsNotifier {
    private final ThreatType malwareType;
    private final RegionNewsPool regionNews;
    private final List<Function2<ThreatType, Region, String>> newInfections;
    private final MessageCallback showMessageCallback;
    private int stage;
    private int minInterval;

    public InfectionNewsNotifier(int stage, 
                                 ThreatType malwareType, 
                                 LocalizedTexts.RegionNewsMap regionalNewsLang,
                                 List<? extends Function2<? super ThreatType, ? super Region, String>> newInfectionsLang,
                                 MessageCallback showMessageCallback) 
    {
        this.malwareType = malwareType;
        this.newInfections = (List)newInfectionsLang;
        this.showMessageCallback = showMessageCallback;
        this.regionNews = new RegionNewsPool(regionalNewsLang);

        this.minInterval = this.randomInterval();
        // Backdates the last-news stage so the first news can come 5 stages after the given one:
        // with stage 100 and interval 45, this.stage becomes 60, and update first passes at stage
        // 105, where 105 - 60 = 45.
        this.stage = stage - this.minInterval + 5;
    }

    private List<Pair<Region, InfectionLevel>> buildRegionLevels(EnumMap<Region, RegionData> regionsData) {
        ArrayList result = new ArrayList(regionsData.size());
        for (Map.Entry<Region, RegionData> entry : regionsData.entrySet()) {
            Region region = entry.getKey();
            RegionData regionData = entry.getValue();
            InfectionLevel level;
            // Destruction takes precedence: 10% or more destroyed gives DESTROY regardless of
            // infection, and otherwise 1% or more infected gives HIGH_INFECT. Percentages use
            // integer division, so 99 destroyed out of 1000 gives 9 and does not count.
            if (this.destroyedPercent(regionData) >= 10L) {
                level = InfectionLevel.DESTROY;
            } else {
                level = this.infectedPercent(regionData) >= 1L ?
                        InfectionLevel.HIGH_INFECT :
                        InfectionLevel.LOW_INFECT;
            }
            result.add(TuplesKt.to(region, level));
        }
        return result;
    }

    private long destroyedPercent(RegionData region) {
        return region.getDestroyed() * 100 / region.getTotal();
    }

    private long infectedPercent(RegionData region) {
        return region.getInfected() * 100 / region.getTotal();
    }

    private int randomInterval() {
        // Kotlin's nextInt excludes the upper bound, so the gap is 40 to 49 stages.
        return Random.Default.nextInt(40, 50);
    }

    private String pickNews(List<? extends Pair<? extends Region, ? extends InfectionLevel>> pairs) {
        // Shuffling spreads news across regions instead of favouring the map's enum order. A null
        // result means every pool matching a current level is empty.
        for (Pair pair : CollectionsKt.shuffled(pairs)) {
            Region region = (Region)pair.getFirst();
            InfectionLevel level = (InfectionLevel)pair.getSecond();

            String news = this.regionNews.pollNews(region, level);
            if (news != null) {
                return news;
            }
        }
        return null;
    }

    public final void notifyInfection(Region region) {
        // Kotlin's random throws on an empty list, so at least one message builder must be
        // supplied.
        Function2<ThreatType, Region, String> infectionMessage = 
            (Function2<ThreatType, Region, String>)CollectionsKt.random(newInfections, Random.Default);

        this.showMessageCallback.show(infectionMessage.invoke(malwareType, region), MessageType.INFECTION);
    }

    public final void update(EnumMap<Region, RegionData> regionsData, int stage) {
        int interval = stage - this.stage;
        if (interval < this.minInterval) {
            return;
        }

        List regionLevels = this.buildRegionLevels(regionsData);
        String news = this.pickNews(regionLevels);

        // Without news, the stage and interval are kept, so the next update tries again instead of
        // waiting another full interval.
        if (news == null) {
            return;
        }

        this.stage = stage;
        this.minInterval = this.randomInterval();

        this.showMessageCallback.show(news, MessageType.DEFAULT);
    }

    private static final class LevelNewsPool extends EnumMap<InfectionLevel, List<String>> {
        public LevelNewsPool(LocalizedTexts.NewsTypeMap regionalNews) {
            super(InfectionLevel.class);

            for (Map.Entry<InfectionLevel, List<String>> entry : regionalNews.entrySet()) {
                InfectionLevel level = entry.getKey();
                List<String> news = entry.getValue();

                // Each list is copied before shuffling, so removals in pollNews never touch the
                // caller's localized lists.
                ArrayList shuffledNews = new ArrayList(news);
                Collections.shuffle((List)shuffledNews);

                Unit unit = Unit.INSTANCE;
                this.put(level, shuffledNews);
            }
        }
    }

    public enum InfectionLevel {
        LOW_INFECT,
        HIGH_INFECT,
        DESTROY;
    }

    private static final class RegionNewsPool {
        private final EnumMap<Region, LevelNewsPool> regionPools;
        
        public RegionNewsPool(LocalizedTexts.RegionNewsMap newsLang) {
            EnumMap map = new EnumMap(Region.class);
            for (Map.Entry<Region, LocalizedTexts.NewsTypeMap> entry : newsLang.entrySet()) {
                Region region = entry.getKey();
                LocalizedTexts.NewsTypeMap news = entry.getValue();
                
                LevelNewsPool levelPool = new LevelNewsPool(news);
                map.put(region, levelPool);
            }
            this.regionPools = map;
        }

        public final String pollNews(Region region, InfectionLevel regionalNewsType) {
            LevelNewsPool levelPool = this.regionPools.get(region);
            if (levelPool == null) {
                return null;
            }

            List newsList = (List)levelPool.get(regionalNewsType);
            if (newsList == null) {
                return null;
            }

            String news = null;
            if (!newsList.isEmpty()) {
                news = (String)CollectionsKt.random((Collection)newsList, Random.Default);
                // Removing the picked string keeps it from being shown again, unless the list held
                // duplicate copies of it.
                newsList.remove(news);
            }
            return news;
        }
    }

    public enum MessageType {
        DEFAULT,
        INFECTION,
        ANTIVIRUS;
    }

    public interface MessageCallback {
        void show(String message, MessageType type);
    }
}
