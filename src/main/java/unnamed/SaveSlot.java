/*
 * Keeps a GameStats for each difficulty of every unlocked malware and sums them into totals. A
 * malware counts as unlocked when its key is in the map.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The main virus-mode save: the unlocked malwares, each with its record and game counts per
 * difficulty.
 */
public final class SaveSlot {
    private final EnumMap<ThreatType, EnumMap<Difficulty, GameStats>> unlockedMalwares;

    public SaveSlot(EnumMap<ThreatType, EnumMap<Difficulty, GameStats>> unlockedMalwares) {
        this.unlockedMalwares = unlockedMalwares;
    }

    /**
     * A first save: the computer virus, which costs nothing, is unlocked and not played yet.
     */
    public SaveSlot() {
        // Starts from an empty map and then fills it, so a new slot holds only COMPUTER_VIRUS.
        this(new EnumMap<ThreatType, EnumMap<Difficulty, GameStats>>(ThreatType.class));
        EnumMap<Difficulty, GameStats> stats = new EnumMap<>(Difficulty.class);
        for (Difficulty difficulty : Difficulty.values()) {
            // Every difficulty gets a fresh GameStats(-1, 0, 0), so no difficulty key is missing
            // for the first malware.
            stats.put(difficulty, new GameStats(-1, 0, 0));
        }
        unlockedMalwares.put(ThreatType.COMPUTER_VIRUS, stats);
    }

    public final EnumMap<ThreatType, EnumMap<Difficulty, GameStats>> getUnlockedMalwares() {
        return unlockedMalwares;
    }

    /**
     * Number of unlocked malwares.
     */
    public final int getSlotCount() {
        return unlockedMalwares.size();
    }

    /**
     * Adds the successful games of every difficulty of every malware: two difficulties with 1 and
     * 2 wins give 3.
     */
    public final int getTotalSuccessGames() {
        int total = 0;
        for (Map<Difficulty, GameStats> stats : unlockedMalwares.values()) {
            for (GameStats gameStats : stats.values()) {
                total += gameStats.getNumberOfSuccessGames2();
            }
        }
        return total;
    }

    /**
     * The same walk as getTotalSuccessGames, summing attempts instead of wins.
     */
    public final int getTotalGameAttempts() {
        int total = 0;
        for (Map<Difficulty, GameStats> stats : unlockedMalwares.values()) {
            for (GameStats gameStats : stats.values()) {
                total += gameStats.getNumberOfGameAttempts2();
            }
        }
        return total;
    }
}
