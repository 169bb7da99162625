/*
 * Each call forwards at once to GameStats2: attempts count as events, and botnet amounts add to
 * the score.
 */
package unnamed;

/** Lifetime botnet counters of the statistics; see GameStats2. */
public class TotalCounter {
    public static void countAttempt() { GameStats2.incrementEvents(); }
    public static void add(int botnet) { GameStats2.addScore(botnet); }
}
