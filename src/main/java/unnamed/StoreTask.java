/*
 * Runs one of two SQLite jobs on an EventStore, chosen by type. Type 0 reads the log_event_dropped
 * table through EventDropCursorMapper into a DroppedEventsSummary. Any other type records a drop
 * of reason MESSAGE_TOO_OLD per transport for events older than the configured maximum age,
 * deletes those events, and returns the count deleted. Each job runs inside its own transaction.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class StoreTask implements ValueProvider {
    public final byte type;
    public final EventStore store;

    public StoreTask(EventStore store, byte type) {
        this.type = type;
        this.store = store;
    }

    @Override
    public final Object getValue() {
        byte t = this.type;
        EventStore store = this.store;
        // Only 0 selects readEvents; every other byte value runs readSize.
        switch (t) {
            case 0: return readEvents(store);
            default: return readSize(store);
        }
    }

    private Object readSize(EventStore store) {
        // Events older than now minus maxAge are expired; with now 1,000,000 and maxAge 600,000
        // the cutoff is 400,000.
        long cutoffMillis = store.clock.now() - store.config.maxAge;
        // The count query and the delete use the same argument, so inside the transaction they
        // cover the same rows.
        String[] args = new String[]{String.valueOf(cutoffMillis)};

        SQLiteDatabase db = store.openDatabase();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                    args
            );
            try {
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String transport = cursor.getString(1);
                    // Drops are recorded per transport before the rows are deleted, so the counts
                    // survive the deletion.
                    store.recordDrop(count, DropReason.MESSAGE_TOO_OLD, transport);
                }
            } finally {
                cursor.close();
            }

            int deleted = db.delete("events", "timestamp_ms < ?", args);
            // Reached only if no exception was thrown; otherwise endTransaction in the finally
            // block rolls the work back.
            db.setTransactionSuccessful();
            // The deleted row count is returned boxed as an Integer.
            return deleted;
        } finally {
            db.endTransaction();
        }
    }

    private Object readEvents(EventStore store) {
        int reason = DroppedEventsSummary.EMPTY_COUNT;
        // A fresh builder and an empty sourceMap are handed to the mapper for each call.
        PopupMenuBuilder droppedMap = new PopupMenuBuilder((byte) 3, false);
        droppedMap.anchor = null;
        droppedMap.items = new ArrayList();
        droppedMap.footer = null;
        droppedMap.emptyText = "";

        HashMap sourceMap = new HashMap();
        SQLiteDatabase db = store.openDatabase();
        db.beginTransaction();
        DroppedEventsSummary result;
        try {
            Cursor cursor = db.rawQuery(
                    "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                    new String[0]
            );
            EventDropCursorMapper mapper = new EventDropCursorMapper(store, sourceMap, droppedMap, (byte) 12);
            // EventStore.query feeds the cursor to the mapper, whose result is the summary
            // returned.
            result = (DroppedEventsSummary) EventStore.query(cursor, mapper);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return result;
    }
}
