// Stands for ClipboardManager.setPrimaryClip, AppCompatResources/ResourcesCompat.getDrawable and androidx.room.util.CursorUtil/SQLiteStatementUtil.getColumnIndexOrThrow and kotlinx.serialization's nullable serializer, called under this name.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.room.util.CursorUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    public static void copyText(Context context, CharSequence text) {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static Drawable drawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static Drawable getDrawableOrThrow(Context context, int resId, Resources.Theme theme) {
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), resId, theme);
        if (drawable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return drawable;
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static <T> KSerializer<T> wrapIfNeeded(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** Whether the theme is light (appcompat's isLightTheme attribute, as ViewUtils reads it); WebTab's name for it. */
    public static boolean isLightTheme(android.content.Context context) {
        return ViewUtils.isLightTheme(context);
    }
}
