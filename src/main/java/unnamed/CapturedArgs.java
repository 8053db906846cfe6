/*
 * Captures two objects and a long, and reuses them for four unrelated callbacks that each cast the
 * fields to their own types. The callbacks are a database update of dropped-event counts, a
 * time-shifted event store update, a group write and the start of a native session. The two
 * constructors differ only in parameter order.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

public final class CapturedArgs implements q01, ResultListener2, Dispatchable, ValueProvider {
    public final Object arg0;
    public final Object arg1;
    public final long arg2;

    public CapturedArgs(Object obj, Object obj2, long j) {
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = j;
    }

    public CapturedArgs(Object obj, long j, Object obj2) {
        this.arg0 = obj;
        this.arg2 = j;
        this.arg1 = obj2;
    }

    // Adds the dropped events to the row of this log source and reason, creating it when missing.
    @Override
    public final Object apply(Object obj) {
        // The first query only tests whether a row exists for this log source and reason code. The
        // cursor is closed in finally, even when getCount throws.
        String[] selectionArgs = new String[2];
        String str = (String) this.arg0;
        selectionArgs[0] = str;
        DropReason dropReason = (DropReason) this.arg1;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        byte code = dropReason.code;
        selectionArgs[1] = Integer.toString(code);
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", selectionArgs);
        int i;
        try {
            if (rawQuery.getCount() > 0) {
                i = 1;
            } else {
                i = 0;
            }
        } finally {
            rawQuery.close();
        }
        long j = this.arg2;
        // With no row, the count is inserted as it is. Otherwise it is added to the stored count,
        // so 3 stored plus arg2 = 5 gives 8.
        if (i == 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", str);
            contentValues.put("reason", Integer.valueOf(code));
            contentValues.put("events_dropped_count", Long.valueOf(j));
            sQLiteDatabase.insert("log_event_dropped", null, contentValues);
            return null;
        }
        sQLiteDatabase.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + j + " WHERE log_source = ? AND reason = ?", new String[]{str, Integer.toString(code)});
        return null;
    }

    @Override
    public final Object getValue() {
        StrokeRegistry strokeRegistry = (StrokeRegistry) this.arg0;
        xt transportContext = (xt) this.arg1;
        s05 eventStore = (s05) strokeRegistry.strokeSet;
        // The time passed on is the time provider's i() plus arg2, so arg2 acts as an offset from
        // that clock reading.
        long timeMillis = ((uo0) strokeRegistry.timeProvider).i() + this.arg2;
        eventStore.h(new TransportContextUpdater(timeMillis, transportContext));
        return null;
    }

    @Override
    public final Object i(s56 segment) {
        GroupWriter groupWriter = (GroupWriter) this.arg0;
        HashMap map = (HashMap) this.arg1;
        return groupWriter.writeGroup(segment, this.arg2, map);
    }

    @Override
    public final void onResult(yl4 provider) {
        // The deferrer is taken from the provider when the result arrives, not when the arguments
        // were captured.
        String str = (String) this.arg0;
        SessionInfo sessionInfo = (SessionInfo) this.arg1;
        ((NativeSessionDeferrer) provider.get()).beginNativeSession(str, this.arg2, sessionInfo);
    }
}
