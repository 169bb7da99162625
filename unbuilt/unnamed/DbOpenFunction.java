package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Singleton function that passes a {@link SQLiteDatabase} to {@link SqliteDatabase#open}.
 */
final class DbOpenFunction implements SqliteDatabase.OpenFunction {
  /**
   * The class holds no state, so one shared instance serves all callers. The constructor is
   * private.
   */
  private static final DbOpenFunction instance = new DbOpenFunction();

  private DbOpenFunction() {}

  public static SqliteDatabase.OpenFunction getInstance() {
    return instance;
  }

  @Override
  public Object apply(Object o) {
    // The argument must be a SQLiteDatabase; any other type fails the cast.
    return SqliteDatabase.open((SQLiteDatabase) o);
  }
}
