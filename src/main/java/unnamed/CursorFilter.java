/*
 * Adapts a host that can run cursor queries into an Android Filter. performFiltering runs the
 * host's query for the constraint off the main thread, publishResults gives the resulting cursor
 * back to the host, and convertResultToString lets the host turn a chosen row into text.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

class CursorFilter extends Filter {
    CursorFilterHost host;

    interface CursorFilterHost {
        void changeCursor(Cursor cursor);

        Cursor getCursor();

        CharSequence convertCursorToString(Cursor cursor);

        Cursor runQuery(CharSequence charSequence);
    }

    CursorFilter(CursorFilterHost client) {
        this.host = client;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return this.host.convertCursorToString((Cursor) resultValue);
    }

    @Override
    protected Filter.FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = this.host.runQuery(constraint);
        Filter.FilterResults results = new Filter.FilterResults();
        // A null cursor is reported as zero results with null values, which publishResults then
        // ignores.
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
        Cursor oldCursor = this.host.getCursor();
        Object values = results.values;
        // A null result or the cursor the host already holds is skipped, so changeCursor only sees
        // a new cursor.
        if (values != null && values != oldCursor) {
            this.host.changeCursor((Cursor) values);
        }
    }
}
