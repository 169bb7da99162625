/*
 * Inserts WorkName rows pairing a name with a work_spec_id through a Room insertion adapter. Its
 * INSERT OR IGNORE statement skips any row that breaks a table constraint.
 */
package unnamed;

public final class WorkNameDao implements WorkNameStore {
   private final androidx.room.i database;
   private final androidx.room.b<Pair2> insertionAdapter;

   public WorkNameDao(androidx.room.i database) {
      this.database = database;
      this.insertionAdapter = new androidx.room.b<Pair2>(database) {
         @Override
         public void g(StatsSource statement, Pair2 entity) {
            // Binding indexes are 1-based and match the placeholders: first goes to name at 1,
            // second to work_spec_id at 2, and a null field binds SQL NULL.
            String value = entity.first;
            if (value == null) {
               statement.writeNull(1);
            } else {
               statement.writeString(1, value);
            }

            value = entity.second;
            if (value == null) {
               statement.writeNull(2);
            } else {
               statement.writeString(2, value);
            }
         }

         @Override
         public String d() {
            return "INSERT OR IGNORE INTO `WorkName`(`name`,`work_spec_id`) VALUES (?,?)";
         }
      };
   }

   @Override
   public void insert(Pair2 workName) {
      this.database.b();
      this.database.c();

      // The adapter insert and q run inside the try, and g runs in the finally block whether the
      // insert succeeds or throws.
      try {
         this.insertionAdapter.h(workName);
         this.database.q();
      } finally {
         this.database.g();
      }
   }
}
