/*
 * Turns two virus-mode moments into named analytics events. Each event is a list of typed fields
 * passed to the EventLogger, and enum values are sent as their EnumNames keys.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Virus-mode analytics: the end of a run and the first perk bought in it.
 */
public final class VirusGameEvents {
    private final EventLogger pgStatistics;

    public VirusGameEvents(EventLogger pgStatistics) {
        this.pgStatistics = pgStatistics;
    }

    /**
     * A run ended after hours; the game counts are those before this run.
     */
    public final void onGameFinished(int hours, ThreatType malware, Difficulty difficulty, int successGames, int gameAttempts, int totalSuccessGames, int totalGameAttempts, boolean win, float antivirusProgress) {
        // Nine fields are sent in a fixed order: the counts and hours as integers, win as a
        // boolean and the antivirus progress as a float.
        pgStatistics.logEvent("game_finished", CollectionsKt.listOf(
                new IntField("hours", hours),
                new StringField("malware", EnumNames.toKey(malware)),
                new StringField("difficulty", EnumNames.toKey(difficulty)),
                new IntField("success_games", successGames),
                new IntField("game_attempts", gameAttempts),
                new IntField("total_success_games", totalSuccessGames),
                new IntField("total_game_attempts", totalGameAttempts),
                new BooleanField("win", win),
                new FloatField("antivirus_progress", antivirusProgress)));
    }

    /**
     * The first perk of a run was bought; rate is the region perk's rate, or null.
     */
    public final void onFirstPerkBought(ThreatType malware, PerkType perk, RegionRate rate) {
        pgStatistics.logEvent("first_perk", CollectionsKt.listOf(
                new StringField("malware", EnumNames.toKey(malware)),
                new StringField("perk", EnumNames.toKey(perk)),
                new StringField("rate", rate == null ? "none" : EnumNames.toKey(rate))));
    }
}
