/*
 * Hands out the analytics trackers by getter: an implementation supplies the five abstract
 * getters, and each caller picks the tracker for its part of the game.
 */
package unnamed;

/**
 * The game's analytics: one tracker per part of the game, all reporting to the launcher's logger.
 */
public interface GameStatisticsData {
    /**
     * Events without a tracker of their own, e.g. ad impressions.
     */
    EventLogger getEventLogger();

    ExternalLinkAnalytics getExternalLinks();

    /** The external links, as the story select screen names them. */
    default ExternalLinkAnalytics getAnalytics() {
        // Only forwards, so an implementation need not override it, and both names return the same
        // tracker.
        return getExternalLinks();
    }

    /**
     * Career-mode games: starts, continues, courses, ranks.
     */
    GameEventTracker getProgressTracker();

    /**
     * Virus-mode starts, malware choice and help.
     */
    StatisticsTracker getShopEvents();

    VirusGameEvents getVirusEvents();
}
