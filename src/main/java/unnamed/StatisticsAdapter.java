/*
 * Builds five analytics objects over one shared reporter, each through its own prefixing
 * EventValidator, and hands them out through the GameStatisticsData getters. All are made once in
 * the constructor and held in final fields, so every caller gets the same instances.
 */
package unnamed;

/**
 * Builds the trackers over the launcher's logger; each tracker's event names get its module prefix
 * (EventValidator).
 */
public final class StatisticsAdapter implements GameStatisticsData {
    private final EventLogger eventLogger;
    private final ExternalLinkAnalytics externalLinks;
    private final GameEventTracker progressTracker;
    private final StatisticsTracker shopEvents;
    private final VirusGameEvents virusEvents;

    public StatisticsAdapter(EventLogger reporter) {
        // The common logger is the validator itself rather than a tracker around it.
        this.eventLogger = new EventValidator("common", reporter);
        this.externalLinks = new ExternalLinkAnalytics(new EventValidator("links", reporter));
        this.progressTracker = new GameEventTracker(new EventValidator("career", reporter));
        // The shop tracker gets the same "virus" prefix as the virus events.
        this.shopEvents = new StatisticsTracker(new EventValidator("virus", reporter));
        this.virusEvents = new VirusGameEvents(new EventValidator("virus", reporter));
    }

    @Override
    public EventLogger getEventLogger() {
        return eventLogger;
    }

    @Override
    public ExternalLinkAnalytics getExternalLinks() {
        return externalLinks;
    }

    @Override
    public GameEventTracker getProgressTracker() {
        return progressTracker;
    }

    @Override
    public StatisticsTracker getShopEvents() {
        return shopEvents;
    }

    @Override
    public VirusGameEvents getVirusEvents() {
        return virusEvents;
    }
}
