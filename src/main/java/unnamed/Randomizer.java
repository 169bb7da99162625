/*
 * Holds the player's status as one static rank from 0 to TOP and raises it from the rating kept by
 * RatingChecker. init must run first, because lang and names stay null until it stores the
 * localization and loads one name per rank. checkStatus climbs THRESHOLDS one step at a time,
 * logging and announcing each rise and giving a new hacker job below HackerMessages.COUNT.
 * Reaching TOP runs completeGame, which records the finishing day. The getters from getLevel down
 * only forward to getRank or getRankName.
 */
package unnamed;

/**
 * The player's status (rank 0 to 9). The status reached is kept as the old rank (saved as
 * old_rank); it rises when the rating reaches the threshold of the next status and falls when
 * the rating stays below the current one too long (Settings). Status 9 completes the game.
 */
public class Randomizer {
    /** Rating needed to reach status i + 1. */
    private static final int[] THRESHOLDS = {100, 500, 2000, 6000, 20000, 60000, 200000, 600000, 2000000};
    private static final int TOP = 9;
    private static String[] names;
    private static int oldRank;
    private static Localization lang;

    public static void init(Localization localization) {
        lang = localization;
        names = new String[TOP + 1];
        for (int i = 0; i <= TOP; i++) names[i] = localization.getBasicBundle().get("status_" + i);
    }

    public static int getOldRank() { return oldRank; }
    public static void setOldRank(int rank) { oldRank = rank; }
    /** The hashed form of the old rank; the same digits as the saved value. */
    public static int getOldRankHash() { return oldRank; }

    public static int getRank() { return oldRank; }
    public static String getRankName(int rank) { return names[rank]; }
    public static String getLevelName() { return names[oldRank]; }

    /** Rating needed to pass status i; -1 gives 0. */
    public static int getThreshold(int rank) {
        if (rank == -1) return 0;
        // Ranks from TOP - 1 up share the last threshold: rank 9 reads THRESHOLDS[8] = 2000000,
        // the same as rank 8. Negative ranks other than -1 index the array below zero and throw.
        return THRESHOLDS[Math.min(rank, TOP - 1)];
    }

    /**
     * Both give the rating that lifts the current rank by one; at rank 2 they return 2000.
     */
    public static int getNextThreshold() { return getThreshold(oldRank); }
    public static int getRequiredRating() { return getThreshold(oldRank); }

    /** Raises the status while the rating reaches the next threshold. */
    public static void checkStatus() {
        // The rank test comes first, so THRESHOLDS is never indexed at 9. A loop rather than an if
        // lets one call pass several thresholds: at rank 0 with rating 600, 600 >= 100 gives rank
        // 1, 600 >= 500 gives rank 2, and 600 < 2000 stops.
        while (oldRank < TOP && RatingChecker.getRating() >= THRESHOLDS[oldRank]) {
            oldRank++;
            GameStatisticsHolder.getGameStatistics().getProgressTracker().logRankUpdate(oldRank, Settings.getDate());
            HudLog.append("");
            HudLog.appendColored(lang.formatNewStatus(names[oldRank]), "blue");
            if (oldRank < HackerMessages.COUNT) {
                Settings.getGame().getChatManager().setHackerJob();
                HudLog.appendColored(lang.formatNewHackerJob(HackerMessages.get(oldRank).getTitle()), "blue");
            }
            if (oldRank == TOP) completeGame();
        }
    }

    /** The top status ends the game: it is counted and its days kept if they are a record. */
    private static void completeGame() {
        int day = Settings.getDate();
        // Read before recordMinDelay runs, so the messages below compare today with the earlier
        // best and not with the value just recorded.
        int record = GameStats2.getMinValue();
        GameStats2.recordMinDelay(day);
        GameStatisticsHolder.getGameStatistics().getProgressTracker().logFinishGame(Navigator.currentTarget, day, GameStats2.getCounter());
        HudLog.appendColored(lang.formatStoryModeCompleted(day), "blue");
        // A stored -1 gets the new-record message. Otherwise only a faster finish is announced,
        // with the days saved: record 40 and day 35 report 5. An equal or slower finish reports
        // nothing.
        if (record == -1) {
            HudLog.appendColored(lang.getStoryModeNewRecord(), "blue");
        } else if (day < record) {
            HudLog.appendColored(lang.formatStoryModeRecordImproved(record - day), "blue");
        }
        if (!GameSettings.fastAccess) {
            GameSettings.fastAccess = true;
            HudLog.appendColored(lang.getQuickAccessOpened(), "blue");
        }
        // Reads the minimum again, after recordMinDelay, so the missions see the updated best.
        Missions.refreshMissions(GameStats2.getMinValue());
        GameSettings.saveTotalCount();
    }

    public static int getLevel() { return getRank(); }
    public static int getCount() { return getRank(); }
    public static int getValue() { return getRank(); }
    public static int getRoll() { return getRank(); }
    public static int roll() { return getRank(); }
    public static String getName(int rank) { return getRankName(rank); }
    public static String nameOf(int rank) { return getRankName(rank); }
    public static String getLevelName(int rank) { return getRankName(rank); }
    public static String getLabel(int rank) { return getRankName(rank); }
    public static String getRoll(int rank) { return getRankName(rank); }
    public static String describe(int rank) { return getRankName(rank); }
    public static String format(int rank) { return getRankName(rank); }
    public static String formatLevel(int rank) { return getRankName(rank); }
    public static String formatRemaining(int rank) { return getRankName(rank); }
    public static String next(int rank) { return getRankName(rank); }
    public static String nextInt(int rank) { return getRankName(rank); }
}
