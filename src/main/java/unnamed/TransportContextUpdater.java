/*
 * Database step that upserts the next request time for one transport context: it updates the row
 * matching the backend name and numeric priority, and inserts a row with those keys when none
 * matched.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class TransportContextUpdater implements DatabaseFunction {
    public final long nextRequestMs;
    public final TransportContext transportContext;

    public TransportContextUpdater(long nextRequestMs, TransportContext transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", this.nextRequestMs);

        TransportContext context = this.transportContext;
        // Priority is stored as its PriorityCodes integer, so the where arguments and the inserted
        // row use the same form.
        String[] selectionArgs = {context.backendName, String.valueOf(PriorityCodes.toInt(context.priority))};
        int rowsUpdated = database.update("transport_contexts", values, "backend_name = ? and priority = ?", selectionArgs);
        // The insert reuses values, which already holds next_request_ms, adding the two key
        // columns to it.
        if (rowsUpdated < 1) {
            values.put("backend_name", context.backendName);
            values.put("priority", Integer.valueOf(PriorityCodes.toInt(context.priority)));
            database.insert("transport_contexts", null, values);
        }
        // Always returns null; the only result is the database change.
        return null;
    }
}
