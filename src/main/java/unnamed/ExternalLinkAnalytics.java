/*
 * Records user navigation to the shop, alerts and social pages as named analytics events on an
 * injected EventLogger. Methods that take a source enum attach a single "source" string field
 * holding the constant's name (for example MAIN_MENU), so one event name can be split by where the
 * user came from. The alert methods send the event name alone.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalLinkAnalytics {
    private final EventLogger statistics;

    public ExternalLinkAnalytics(EventLogger pgStatistics) {
        Intrinsics.checkNotNullParameter(pgStatistics, "pgStatistics");
        this.statistics = pgStatistics;
    }

    public final void openShop(ShopSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.statistics.logEvent("open_shop", CollectionsKt.listOf(new StringField("source", source.toString())));
    }

    public final void viewAlert() {
        // The null list together with the flag 2 leaves the field list to EventLoggerDefaults, so
        // no extra fields are passed with this event.
        EventLogger.EventLoggerDefaults.logEvent(this.statistics, "view_alert", null, 2, null);
    }

    public final void openAlertLink() {
        EventLogger.EventLoggerDefaults.logEvent(this.statistics, "open_alert_link", null, 2, null);
    }

    public final void openTelegram(SocialSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.statistics.logEvent("open_telegram", CollectionsKt.listOf(new StringField("source", source.toString())));
    }

    public final void openVk(SocialSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.statistics.logEvent("open_vk", CollectionsKt.listOf(new StringField("source", source.toString())));
    }

    public enum ShopSource {
        TARGET_SELECT,
        MAIN_MENU,
        STORY_MODE_BANNER,
        VIRUS_MODE_BANNER
    }

    public enum SocialSource {
        MAIN_MENU,
        CREDITS
    }
}
