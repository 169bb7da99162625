/*
 * Keeps the game's run statistics as static counters. Four values (tick counter, minimum delay,
 * queue size, cache value) each have a ScoreCodec-encoded twin that their setter rewrites and
 * every read checks. On a mismatch the value is forced to a fixed fallback, and most reads then
 * log the localized hack-attempt text through reportError, which needs setGame to have run. reset
 * puts -10 in every field, resetAll sets starting values, and resetCounters zeroes only the
 * per-run half of each counter pair.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

// Each guarded value keeps an encoded copy; a mismatch means the value was tampered with
public class GameStats2 {
    /**
     * The counters come in pairs. The first of each pair (actionCount, eventCount, elapsedMs,
     * elapsedTotal, scoreDelta) is cleared by resetCounters; the second (actionTotal, eventTotal,
     * elapsedCounter, frameTime, scoreTotal) is cleared only by resetAll or reset.
     */
    public static int actionCount;
    public static int eventCount;
    public static long elapsedMs;
    public static long elapsedTotal;
    public static int scoreDelta;
    public static int actionTotal;
    public static int eventTotal;
    public static long elapsedCounter;
    public static long frameTime;
    public static long scoreTotal;
    /**
     * Guarded fields must be written through their setters; a direct write leaves the twin stale,
     * and the next check replaces the value with its fallback.
     */
    private static int tickCounter;
    private static int tickCounterEncoded;
    private static int recordedMinDelay;
    private static int minDelayEncoded;
    public static int tickCount;
    public static int pendingTicks;
    public static int queueSize;
    public static int queueSizeEncoded;
    public static int cacheValue;
    public static int cacheValueEncoded;
    private static GameApp game;

    public static void addElapsed(int time) {
        elapsedTotal += (long) time;
        frameTime += (long) time;
    }

    public static void addScore(int points) {
        scoreDelta += points;
        scoreTotal += (long) points;
    }

    public static void reset() {
        actionCount = -10;
        eventCount = -10;
        elapsedMs = -10L;
        elapsedTotal = -10L;
        scoreDelta = -10;
        GoldenBitcoin.setCounter(-10);
        actionTotal = -10;
        eventTotal = -10;
        elapsedCounter = -10L;
        frameTime = -10L;
        scoreTotal = -10L;
        setCounter(-10);
        setMinValue(-10);
        tickCount = -10;
        pendingTicks = -10;
        setQueueSize(-10);
        setCacheValue(-10);
        StartupBonus.setLevelA(-10);
        StartupBonus.setLevelB(-10);
        StartupBonus.setLevelC(-10);
        StartupBonus.setLevelD(-10);
        BitcoinFarm.setLevel(-10);
    }

    /**
     * Checks the counter, then advances tickCount and stores tickCounter's current value again
     * with a fresh twin; tickCounter itself only grows in recordMinDelay.
     */
    public static void tick() {
        if (!ScoreCodec.matchesEncoded(tickCounter, tickCounterEncoded)) {
            tickCounter = 0;
            setCounter(0);
            reportError();
            if (GameConfig.debugLog) {
                HackerConsole.log("Code Error 8");
            }
        }

        tickCount++;
        setCounter(tickCounter);
    }

    private static void reportError() {
        HackerConsole.log(game.getLocalization().getStoryModeHackAttempt());
    }

    public static int getCounter() {
        if (!ScoreCodec.matchesEncoded(tickCounter, tickCounterEncoded)) {
            tickCounter = 0;
            setCounter(0);
            reportError();
            if (GameConfig.debugLog) {
                HackerConsole.log("Code Error 7");
            }
        }
        return tickCounter;
    }

    public static void setGame(GameApp game2) {
        game = game2;
    }

    public static void resetCounters() {
        actionCount = 0;
        eventCount = 0;
        elapsedMs = 0L;
        elapsedTotal = 0L;
        scoreDelta = 0;
    }

    public static void resetAll() {
        GameConfig.setUid(-1);
        actionCount = 0;
        eventCount = 0;
        elapsedMs = 0L;
        elapsedTotal = 0L;
        scoreDelta = 0;
        GoldenBitcoin.setCounter(50);
        actionTotal = 0;
        eventTotal = 0;
        elapsedCounter = 0L;
        frameTime = 0L;
        scoreTotal = 0L;
        setCounter(0);
        // -1 means no delay has been recorded yet; recordMinDelay takes the first delay as the
        // minimum.
        setMinValue(-1);
        tickCount = 0;
        pendingTicks = 0;
        setQueueSize(-1);
        setCacheValue(0);
        StartupBonus.setLevelA(0);
        StartupBonus.setLevelB(0);
        StartupBonus.setLevelC(0);
        StartupBonus.setLevelD(0);
        BitcoinFarm.setLevel(-1);
        Missions.setMission(0);
    }

    /**
     * A mismatch here falls back to 0 without logging.
     */
    public static int getCacheValue() {
        if (!ScoreCodec.matchesEncoded(cacheValue, cacheValueEncoded)) {
            setCacheValue(0);
        }
        return cacheValue;
    }

    public static int getQueueSize() {
        if (!ScoreCodec.matchesEncoded(queueSize, queueSizeEncoded)) {
            // A mismatch here sets -1 and calls Gdx.app.exit() instead of logging.
            setQueueSize(-1);
            Gdx.app.exit();
        }
        return queueSize;
    }

    public static int getMinValue() {
        if (!ScoreCodec.matchesEncoded(recordedMinDelay, minDelayEncoded)) {
            recordedMinDelay = -1;
            setMinValue(-1);
            reportError();
            if (GameConfig.debugLog) {
                HackerConsole.log("Code Error 6");
            }
        }
        return recordedMinDelay;
    }

    /**
     * Example: from resetAll (counter 0, minimum -1), delays 40 then 55 leave the counter at 2 and
     * the minimum at 40. If the minimum's twin fails, 9999 is stored, so any delay below it
     * becomes the new minimum.
     */
    public static void recordMinDelay(int delay) {
        if (!ScoreCodec.matchesEncoded(tickCounter, tickCounterEncoded)) {
            tickCounter = 0;
            setCounter(0);
            reportError();
            if (GameConfig.debugLog) {
                HackerConsole.log("Code Error 9");
            }
        }
        if (!ScoreCodec.matchesEncoded(recordedMinDelay, minDelayEncoded)) {
            recordedMinDelay = 9999;
            setMinValue(9999);
            reportError();
            if (GameConfig.debugLog) {
                HackerConsole.log("Code Error 10");
            }
        }
        int counter = tickCounter + 1;
        tickCounter = counter;
        setCounter(counter);
        if (recordedMinDelay == -1) {
            recordedMinDelay = delay;
        } else {
            recordedMinDelay = Math.min(recordedMinDelay, delay);
        }
        setMinValue(recordedMinDelay);
    }

    /**
     * encodeInt's result is narrowed to int for the twin, and matchesEncoded is checked against
     * that stored int.
     */
    public static void setCounter(int value) {
        tickCounter = value;
        tickCounterEncoded = (int) ScoreCodec.encodeInt(value);
    }

    public static void setCacheValue(int value) {
        cacheValue = value;
        cacheValueEncoded = (int) ScoreCodec.encodeInt(value);
    }

    public static void setQueueSize(int value) {
        queueSize = value;
        queueSizeEncoded = (int) ScoreCodec.encodeInt(value);
    }

    public static void setMinValue(int value) {
        recordedMinDelay = value;
        minDelayEncoded = (int) ScoreCodec.encodeInt(value);
    }

    public static void incrementEvents() {
        eventCount++;
        eventTotal++;
    }

    public static void incrementActions() {
        actionCount++;
        actionTotal++;
    }

    public static void addTime(int time) {
        elapsedMs += (long) time;
        elapsedCounter += (long) time;
    }

    /** A hacker job attempt. */
    public static void recordAttempt() {
        incrementEvents();
    }

    /** Money a hacker job earned. */
    public static void recordEarnings(int money) {
        // The money amount goes into elapsedMs and elapsedCounter; recordSuccess adds bitcoin to
        // elapsedTotal and frameTime.
        addTime(money);
    }

    /** Bitcoin a hacker job earned. */
    public static void recordSuccess(int bitcoin) {
        addElapsed(bitcoin);
    }
}
