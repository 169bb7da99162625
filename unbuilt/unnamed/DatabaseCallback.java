/*
 * A single shared callback that hands the ready database to a static SqlHelper method.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseCallback implements SqlHelper.Callback {

    /**
     * The private constructor leaves the eagerly created INSTANCE as the only instance.
     */
    private DatabaseCallback() {}

    private static final DatabaseCallback INSTANCE = new DatabaseCallback();

    public static SqlHelper.Callback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onDatabaseReady(SQLiteDatabase database) {
        SqlHelper.access$200(database);
    }
}
