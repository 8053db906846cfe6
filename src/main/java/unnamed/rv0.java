// R8-merged static helpers under one renamed name: D/C = androidx.documentfile's DocumentsContractApi19
// queryForString/queryForLong (package-private there, so the same query goes through the public ContentResolver),
// n = androidx.core.os.BundleCompat.getParcelable, t = androidx.core.view.MotionEventCompat.isFromSource,
// c = kotlinx.coroutines.channels.ProduceKt.awaitClose.
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import androidx.core.os.BundleCompat;
import androidx.core.view.MotionEventCompat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class rv0 {
    private rv0() {
    }

    /** One column of the document's row as text, or null when the provider has no row, no value or throws. */
    public static String D(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception unused) {
        }
        return null;
    }

    /** One column of the document's row as a number, or defaultValue when the provider has none or throws. */
    public static long C(Context context, Uri uri, String column, long defaultValue) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception unused) {
        }
        return defaultValue;
    }

    public static <T> T n(Bundle bundle, String key, Class<T> type) {
        return BundleCompat.getParcelable(bundle, key, type);
    }

    public static boolean t(MotionEvent event, int source) {
        return MotionEventCompat.isFromSource(event, source);
    }

    public static Object c(ProducerScope<?> scope, Function0<Unit> onClose, Continuation<? super Unit> continuation) {
        return ProduceKt.awaitClose(scope, onClose, continuation);
    }
}
