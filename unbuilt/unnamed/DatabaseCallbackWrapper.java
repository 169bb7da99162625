/*
 * Callback that keeps a database and an action from creation. On apply it casts its argument to
 * SQLiteDatabase, which throws ClassCastException for any other type, and returns the result of
 * passing all three to SqliteDatabase.access$1100.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseCallbackWrapper implements SqliteDatabase.Callback {
	private final SqliteDatabase database;
	private final DatabaseAction action;

	private DatabaseCallbackWrapper(final SqliteDatabase database, final DatabaseAction action) {
		this.database = database;
		this.action = action;
	}

	public static SqliteDatabase.Callback create(final SqliteDatabase database, final DatabaseAction action) {
		return new DatabaseCallbackWrapper(database, action);
	}

	@Override
	public Object apply(final Object that) {
		return SqliteDatabase.access$1100(database, action, (SQLiteDatabase) that);
	}
}
