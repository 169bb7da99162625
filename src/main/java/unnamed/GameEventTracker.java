/*
 * Turns game milestones into analytics events. Each method picks a fixed event name, builds a list
 * of named IntField values and hands both to the EventLogger given at construction. Story-scoped
 * events share storyIdParams, so their storyId field is built the same way each time, and the
 * story select screen reaches the same events through short aliases. Two methods take other
 * routes: logNoStoryInFirstGame goes through EventLoggerDefaults, and logStoryInFirstGame goes
 * through BundleUtilsKt.putFields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GameEventTracker {
    private final EventLogger pgStatistics;

    public GameEventTracker(EventLogger pgStatistics) {
        Intrinsics.checkNotNullParameter(pgStatistics, "pgStatistics");
        this.pgStatistics = pgStatistics;
    }

    /**
     * Wraps the story number in a one-element list under the storyId key, so 7 becomes
     * [storyId=7].
     */
    private final List<IntField> storyIdParams(int n) {
        return CollectionsKt.listOf(new IntField("storyId", n));
    }

    public final void logContinueGame(int n) {
        pgStatistics.logEvent("continue_game", storyIdParams(n));
    }

    public final void logCourseLearn(int n, int n2) {
        pgStatistics.logEvent("course_learn", CollectionsKt.listOf(
                new IntField[]{new IntField("course", n),
                        new IntField("day", n2)}));
    }

    /**
     * Fields come out in the order storyId, day, totalGames; e.g. (3, 12, 40) logs [storyId=3,
     * day=12, totalGames=40].
     */
    public final void logFinishGame(int n, int n2, int n3) {
        pgStatistics.logEvent("finish_game", CollectionsKt.plus(
                this.storyIdParams(n),
                CollectionsKt.listOf(
                        new IntField[]{new IntField("day", n2),
                                new IntField("totalGames", n3)})));
    }

    public final void logFirstHackerJobEver(int n) {
        pgStatistics.logEvent("first_hacker_job_ever", CollectionsKt.listOf(new IntField("day", n)));
    }

    public final void logNoStoryInFirstGame() {
        // Sends the event with no field list of its own and leaves that argument to the logger's
        // defaults helper.
        EventLogger.EventLoggerDefaults.logEvent(this.pgStatistics, "no_story_in_first_game", null, 2, null);
    }

    public final void logRankUpdate(int n, int n2) {
        pgStatistics.logEvent("rank_update", CollectionsKt.listOf(
                new IntField[]{new IntField("rank", n),
                        new IntField("day", n2)}));
    }

    public final void logStartGame(int n) {
        pgStatistics.logEvent("start_game", storyIdParams(n));
    }

    // The same events under the names the story select screen calls.
    public final void startGame(int n) {
        logStartGame(n);
    }

    public final void continueGame(int n) {
        logContinueGame(n);
    }

    public final void startWithTarget(int n) {
        logStoryInFirstGame(n);
    }

    public final void startWithoutTarget() {
        logNoStoryInFirstGame();
    }

    public final void logStoryInFirstGame(int n) {
        BundleUtilsKt.putFields(pgStatistics, "story_in_first_game", new IntField("storyId", n));
    }

    public final void logZeroAnonymity(int n, int n2) {
        pgStatistics.logEvent("zero_anonymity", CollectionsKt.listOf(
                new IntField[]{new IntField("rank", n),
                        new IntField("days_streak", n2)}));
    }
}
