/*
 * A single stateless callback whose apply hands the given database to a static helper of
 * DatabaseMigrations; getInstance always returns the same object.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseSetup implements DatabaseMigrations.Callback {
   private static final DatabaseSetup INSTANCE = new DatabaseSetup();

   private DatabaseSetup() {
   }

   public static DatabaseMigrations.Callback getInstance() {
      return INSTANCE;
   }

   @Override
   public void apply(SQLiteDatabase database) {
      DatabaseMigrations.access$300(database);
   }
}
