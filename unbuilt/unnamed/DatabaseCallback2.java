/*
 * Binds a row id and a database action into a callback that, given an SQLiteDatabase, passes all
 * three to SqliteDatabase.access$400 and returns its result.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseCallback2 implements SqliteDatabase.Callback {
    private final long rowId;
    private final DatabaseAction callback;

    private DatabaseCallback2(final long rowId, final DatabaseAction callback) {
        this.rowId = rowId;
        this.callback = callback;
    }

    public static SqliteDatabase.Callback create(long rowId, DatabaseAction callback) {
        return new DatabaseCallback2(rowId, callback);
    }

    /**
     * Argument must be an SQLiteDatabase; anything else fails the cast with ClassCastException.
     */
    public Object apply(final Object o) {
        return SqliteDatabase.access$400(this.rowId, this.callback, (SQLiteDatabase)o);
    }
}
