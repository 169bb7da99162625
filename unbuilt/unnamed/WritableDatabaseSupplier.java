/*
 * Fetches the database on demand: each get asks the EventDatabaseHelper for its writable database,
 * so the database is obtained when the source is read, not when it is created.
 */
package unnamed;

final class WritableDatabaseSupplier
implements LocalEventStore.Source {
    private final EventDatabaseHelper database;

    private WritableDatabaseSupplier(EventDatabaseHelper database) {
        this.database = database;
    }

    public static LocalEventStore.Source of(EventDatabaseHelper database) {
        return new WritableDatabaseSupplier(database);
    }

    @Override
    public Object get() {
        return this.database.getWritableDatabase();
    }
}
