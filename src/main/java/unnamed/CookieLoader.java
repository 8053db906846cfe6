/*
 * Coroutine body that reads the cookie rows for one host from a cookie database and returns them
 * as a list of CookieEntry objects. invoke builds a fresh instance through create and runs
 * invokeSuspend on it directly. The query matches both the bare host and the dotted host, ordered
 * by name. An SQLiteException is logged and answered with the rows gathered so far, which is an
 * empty list if the query itself fails.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;

import java.util.ArrayList;

import timber.log.Timber;
import kotlin.coroutines.Continuation;

public final class CookieLoader extends TaggedItem implements TwoArgFunction {
    public final CookieDatabase database;
    public final String host;

    public CookieLoader(CookieDatabase database, String host, Continuation eventChannel) {
        super(2, eventChannel);
        this.database = database;
        this.host = host;
    }

    @Override
    public final Continuation create(Continuation eventChannel, Object obj) {
        return new CookieLoader(this.database, this.host, eventChannel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope taskScope = (CoroutineScope) obj;
        Continuation eventChannel = (Continuation) obj2;
        return ((CookieLoader) create(eventChannel, taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cursor cursor;
        ViewUtils.unwrapAndThrow(obj);
        ArrayList arrayList = new ArrayList();
        // Selects six columns in a fixed order, so the loop can read them by index 0 to 5.
        String buildQueryString = SQLiteQueryBuilder.buildQueryString(false, "cookies", new String[]{"host_key", "name", "value", "path", "creation_utc", "expires_utc"}, "host_key = ? OR host_key = ?", null, null, "name", null);
        try {
            SQLiteDatabase sQLiteDatabase = this.database.database;
            StringBuilder sb = new StringBuilder(".");
            String str = this.host;
            sb.append(str);
            // Binds the host twice, as given and with a leading dot. For example, the host
            // example.org matches rows for both example.org and .example.org.
            cursor = sQLiteDatabase.rawQuery(buildQueryString, new String[]{str, sb.toString()});
        } catch (SQLiteException e) {
            Timber.Forest.w(e);
            return arrayList;
        }
        try {
            while (cursor.moveToNext()) {
                String string = cursor.getString(0);
                String string2 = cursor.getString(1);
                String string3 = cursor.getString(2);
                String string4 = cursor.getString(3);
                // Stored times are microseconds since 1601-01-01; convert to Unix epoch milliseconds
                long j = cursor.getLong(4) / 1000;
                // A stored value that is zero or negative stays 0 instead of becoming a large
                // negative time. A positive value is shifted; for example, 11644473600000000
                // becomes 11644473600000 after the division and 0 after the subtraction.
                j = j > 0 ? j - 11644473600000L : 0;
                long j2 = 0;
                // Expiry uses the same conversion and keeps 0 for rows whose stored value is not
                // positive.
                long j3 = cursor.getLong(5) / 1000;
                if (j3 > 0) {
                    j2 = j3 - 11644473600000L;
                }
                arrayList.add(new CookieEntry(string, string2, string3, string4, j, j2));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                try {
                    kotlin.io.CloseableKt.closeFinally(cursor, th);
                    throw th2;
                } catch (SQLiteException e2) {
                    Timber.Forest.w(e2);
                    return arrayList;
                }
            }
        }
        try {
            // On the normal path the cursor is closed separately. A failure to close is logged,
            // and the full list is still returned.
            cursor.close();
        } catch (SQLiteException e3) {
            Timber.Forest.w(e3);
        }
        return arrayList;
    }
}
