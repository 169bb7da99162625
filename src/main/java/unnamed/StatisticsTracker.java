/*
 * Turns player actions into named analytics events sent to an EventLogger, each event carrying a
 * list of typed string or boolean fields. All game-start methods share the event name start_game
 * and differ only in the reason that logStartGame attaches. The other methods each send their own
 * event name.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticsTracker {
    private final EventLogger statistics;

    public StatisticsTracker(EventLogger pgStatistics) {
        Intrinsics.checkNotNullParameter(pgStatistics, "pgStatistics");
        this.statistics = pgStatistics;
    }

    /**
     * Callers pass the reasons continue, repeat_alert, repeat and new_game, where new_game comes
     * from logWin.
     */
    private final void logStartGame(String reason) {
        this.statistics.logEvent("start_game", CollectionsKt.listOf(new StringField("reason", reason)));
    }

    public final void logRegionHelpClick(RegionSelectScreen.ArrowsHelpPanel.HelpType helpType, boolean withDot, boolean seenDot) {
        Intrinsics.checkNotNullParameter(helpType, "helpType");
        this.statistics.logEvent("click_region_help", CollectionsKt.listOf(new Field[]{new StringField("help_type", helpType.toString()), new BooleanField("with_dot", withDot), new BooleanField("seen_dot", seenDot)}));
    }

    /**
     * Whether the player has no malware in play, as the malware choice opens.
     */
    public final void setNoActiveMalware(boolean noActiveMalware) {
        // Despite its setter name, this method stores nothing: each call only logs a
        // no_active_malware event with the flag under the key value.
        this.statistics.logEvent("no_active_malware", CollectionsKt.listOf(new BooleanField("value", noActiveMalware)));
    }

    public final void logMalwareUnlock(ThreatType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.statistics.logEvent("unlock_malware", CollectionsKt.listOf(new StringField("malware", type.toString())));
    }

    public final void logContinue() {
        logStartGame("continue");
    }

    public final void logOpenSelectMalware(boolean dotShown) {
        this.statistics.logEvent("open_select_malware", CollectionsKt.listOf(new BooleanField("dot_shown", dotShown)));
    }

    public final void logRepeatAlert() {
        logStartGame("repeat_alert");
    }

    public final void logRepeat() {
        logStartGame("repeat");
    }

    public final void logWin() {
        logStartGame("new_game");
    }
}
