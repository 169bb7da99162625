/*
 * Two static database helpers. One lists every trigger name in sqlite_master and drops those
 * carrying Room's FTS content-sync prefix. The other runs a query and, when copying is allowed,
 * replaces a windowed cursor with a copy if its window does not hold the whole result.
 */
package unnamed;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class RoomUtils {

    public static void dropFtsSyncTriggers(SupportDatabase supportDatabase) {
        // Names are collected and the cursor is closed before any DROP runs, so no statement
        // executes while the query cursor is open.
        List<String> arrayList = new ArrayList<>();
        Cursor cursor = supportDatabase.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String str : arrayList) {
            if (str.startsWith("room_fts_content_sync_")) {
                // IF EXISTS keeps a trigger that is already gone from raising an error.
                supportDatabase.execSQL("DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    public static Cursor queryCursor(androidx.room.i roomDatabase, TitledListenable supportSQLiteQuery, boolean allowCopy) {
        Cursor cursor = roomDatabase.p(supportSQLiteQuery);
        if (!allowCopy || !(cursor instanceof AbstractWindowedCursor)) {
            return cursor;
        }
        AbstractWindowedCursor abstractWindowedCursor = (AbstractWindowedCursor) cursor;
        int count = abstractWindowedCursor.getCount();
        // If no window is filled yet, the row count stands in, so that case alone never forces a
        // copy.
        int numRows = abstractWindowedCursor.hasWindow() ? abstractWindowedCursor.getWindow().getNumRows() : count;
        // Copy the rows when the window does not hold the whole result
        if (Build.VERSION.SDK_INT < 23 || numRows < count) {
            // For example, 5000 rows with only 2000 in the window triggers a copy. The original is
            // closed and the copy is returned.
            return CursorUtil.copyAndClose(abstractWindowedCursor);
        }
        return cursor;
    }
}
