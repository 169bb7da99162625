/*
 * Lazily creates one shared instance that builds four services, each from the application context
 * and the same config, and hands them out through getters.
 */
package unnamed;

import android.content.Context;

public class ServiceLocator {
    /**
     * Despite its name, this holds the single instance; it stays null until the first getInstance
     * call.
     */
    private static ServiceLocator logger;
    private PrimaryStore primaryStore;
    private SecondaryStore secondaryStore;
    private Tracker tracker;
    private LoggerService loggerService;

    private ServiceLocator(Context context, ConfigSource config) {
        // The application context is passed on instead of the given one, so the services keep no
        // shorter-lived context alive.
        Context applicationContext = context.getApplicationContext();
        primaryStore = new PrimaryStore(applicationContext, config);
        secondaryStore = new SecondaryStore(applicationContext, config);
        tracker = new Tracker(applicationContext, config);
        loggerService = new LoggerService(applicationContext, config);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls return
     * that instance and ignore their own context and config.
     */
    public static synchronized ServiceLocator getInstance(Context context, ConfigSource config) {
        if (logger == null) {
            logger = new ServiceLocator(context, config);
        }
        return logger;
    }

    public PrimaryStore getPrimaryStore() {
        return primaryStore;
    }

    public SecondaryStore getSecondaryStore() {
        return secondaryStore;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public LoggerService getLogger() {
        return loggerService;
    }
}
