/*
 * Ignores the event and only logs one fixed debug message through CrashlyticsLogger.
 */
package unnamed;

public class BreadcrumbHandlerRegistrar implements BreadcrumbHandler {
    @Override
    public void handle(BreadcrumbEvent event) {
        CrashlyticsLogger.getInstance().debug("Could not register handler for breadcrumbs events.");
    }
}
