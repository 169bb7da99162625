package unnamed;

import android.database.Cursor;

/** Maps a {@code Cursor} through {@link SqliteDatabase}. */
final class CursorMapper implements SqliteDatabase.Mapper {
  private static final CursorMapper INSTANCE = new CursorMapper();

  private CursorMapper() {}

  /** Returns the only instance of this class. */
  public static SqliteDatabase.Mapper getInstance() {
    return INSTANCE;
  }

  @Override
  public java.lang.Object apply(java.lang.Object input) {
    return SqliteDatabase.access$1200((Cursor) input);
  }
}
