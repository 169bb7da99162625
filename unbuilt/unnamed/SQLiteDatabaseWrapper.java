/*
 * Adapts an Android SQLiteDatabase to the DatabaseConnection interface, passing transaction,
 * execution, path and close calls straight through. Queries go through rawQueryWithFactory, where
 * a DatabaseQuery supplies the SQL. A custom cursor factory then binds the query's arguments into
 * the compiled SQLiteQuery before building the cursor. Compiled statements are returned inside a
 * StatementWrapper.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;
import android.util.Pair;

import java.util.List;

/** Wraps an Android {@link SQLiteDatabase}. */
class SQLiteDatabaseWrapper implements DatabaseConnection {
    /**
     * This empty array is passed as the selection arguments, because each request binds its own
     * arguments through the factory instead of as strings.
     */
    private static final String[] NO_ARGS = {};
    private final SQLiteDatabase database;

    SQLiteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override
    public boolean isOpen() {
        return this.database.isOpen();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return this.database.getAttachedDbs();
    }

    @Override
    public Cursor rawQuery(String query) {
        // Plain SQL is wrapped in a SimpleDatabaseQuery so it takes the same factory path as
        // queries that carry arguments.
        return this.rawQueryWithFactory(new SimpleDatabaseQuery(query));
    }

    @Override
    public void execSQL(String query) {
        this.database.execSQL(query);
    }

    @Override
    public StatsSource compileStatement(String query) {
        SQLiteStatement sqLiteStatement = this.database.compileStatement(query);
        return new StatementWrapper(sqLiteStatement);
    }

    @Override
    public Cursor rawQueryWithFactory(DatabaseQuery request) {
        return this.database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory(){

            @Override
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver cursorDriver, String editTable, SQLiteQuery query) {
                // Binding happens inside newCursor, after SQLite has compiled the query and before
                // the cursor is created, so the request's values fill the compiled statement.
                request.bindTo(new SqliteStatementBinder(query));
                return new SQLiteCursor(cursorDriver, editTable, query);
            }
        }, request.getSql(), NO_ARGS, null);
    }

    /**
     * This compares references, not equality, so it is true only for the exact database object
     * given at construction.
     */
    boolean wrapsDatabase(SQLiteDatabase database) {
        return this.database == database;
    }

    @Override
    public void close() {
        this.database.close();
    }

    @Override
    public String getPath() {
        return this.database.getPath();
    }

    @Override
    public boolean inTransaction() {
        return this.database.inTransaction();
    }

    /**
     * Platform order applies: beginTransaction, then setTransactionSuccessful to commit, then
     * endTransaction. Calling endTransaction without marking the transaction successful rolls it
     * back.
     */
    @Override
    public void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        this.database.endTransaction();
    }
}
