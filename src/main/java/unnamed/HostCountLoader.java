/*
 * Runs as a coroutine body that reads each host_key with its row count from the cookie database
 * and returns one CookieHost per merged host. h builds a fresh instance through o and runs its
 * body q at once with Unit. Inside q, host strings that aw4.w0 turns into the same key have their
 * counts added, and first-seen order is kept. A SQLiteException is logged rather than thrown, so
 * the caller then gets whatever was gathered, possibly an empty list.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HostCountLoader extends mz4 implements y32 {
    public final CookieDatabase db;

    public HostCountLoader(CookieDatabase db, Continuation continuation) {
        super(2, continuation);
        this.db = db;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((HostCountLoader) o((Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object value) {
        return new HostCountLoader(this.db, continuation);
    }

    @Override
    public final Object q(Object result) {
        // A failure carried by the resumed result is rethrown before any query runs.
        CoroutineUtils.throwOnFailure(result);
        LinkedHashMap counts = new LinkedHashMap();
        String[] columns = {"host_key", "COUNT(host_key)"};
        String query = CookieQueryBuilder.buildCookieQuery(columns, columns[0], 172);
        try {
            Cursor cursor = this.db.database.rawQuery(query, new String[0]);
            try {
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Distinct host_key values can end up as one key here, which is why counts are
                    // added: rows counting 3 and 5 that map to one host give 8.
                    String host = aw4.w0(string, ".");
                    int count = cursor.getInt(1);
                    int total = count + ((Number) counts.getOrDefault(host, new Integer(0))).intValue();
                    counts.put(host, new Integer(total));
                }
            } catch (Throwable t) {
                // Close the cursor, keeping the original failure as the cause
                CoroutineUtils.closeWithCause(cursor, t);
                // The cursor is closed on this path before rethrowing; a SQLiteException then
                // reaches the outer catch and is logged.
                throw t;
            }
            cursor.close();
        } catch (SQLiteException e) {
            // The hosts counted before the error are still returned.
            Timber.Forest.w(e);
        }
        ArrayList hosts = new ArrayList(counts.size());
        Iterator it = counts.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            int hostCount = ((Number) entry.getValue()).intValue();
            hosts.add(new CookieHost(key, hostCount));
        }
        return hosts;
    }
}
