package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * The settings classes' preference delegates: each binds a PreferenceStore, a key and its default
 * in a ComponentHolder2 of the kind for the stored type. The short names (intPref, booleanPref,
 * stringPref) are the same factories under the names some settings classes call.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static ComponentHolder2 booleanPreference(PreferenceStore store, String key, boolean defaultValue) {
        return new ComponentHolder2(store, key, defaultValue, 26);
    }

    public static ComponentHolder2 floatPreference(PreferenceStore store, String key, float defaultValue) {
        return new ComponentHolder2(store, key, defaultValue, 27);
    }

    public static ComponentHolder2 intPreference(PreferenceStore store, String key, int defaultValue) {
        return new ComponentHolder2(store, key, defaultValue, 28);
    }

    public static ComponentHolder2 longPreference(PreferenceStore store, String key, long defaultValue) {
        return new ComponentHolder2(store, key, defaultValue, 29);
    }

    public static ComponentHolder2 stringPreference(PreferenceStore store, String key, String defaultValue) {
        return new ComponentHolder2(store, key, defaultValue, 0);
    }

    /**
     * An int stored under the key, read and written as a float (the toolbar sizes).
     */
    public static ComponentHolder2 intAsFloatPreference(PreferenceStore store, String key, int defaultValue) {
        return new ComponentHolder2(store, key, defaultValue, 30);
    }

    public static ComponentHolder2 booleanPref(PreferenceStore store, String key, boolean defaultValue) {
        return booleanPreference(store, key, defaultValue);
    }

    public static ComponentHolder2 intPref(PreferenceStore store, String key, int defaultValue) {
        return intPreference(store, key, defaultValue);
    }

    public static ComponentHolder2 stringPref(PreferenceStore store, String key, String defaultValue) {
        return stringPreference(store, key, defaultValue);
    }
    // Room's column lookups on a prepared statement, under the name the DAO code calls them by.
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    public static int columnIndexOf(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.columnIndexOf(statement, name);
    }

    // kotlin.LazyKt.lazy(mode, initializer), under the name the dialogs call it by.
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** androidx.work.Data.fromByteArray: a work spec's stored input or output data. */
    public static androidx.work.Data toWorkData(byte[] bytes) {
        return androidx.work.Data.fromByteArray(bytes);
    }

    /** lazy(mode, initializer) under the names ThemePickerDialog and ShowSearchBarAction call. */
    public static Lazy D(LazyThreadSafetyMode mode, Function0 initializer) {
        return lazy(mode, initializer);
    }

    public static Lazy createLazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return lazy(mode, initializer);
    }

    /** TabBar's drop target: androidx.draganddrop's DropHelper.configureView with the filter's options. */
    public static void configureDropTarget(android.app.Activity activity, android.view.View dropTarget, String[] mimeTypes, DropFilter filter, androidx.core.view.OnReceiveContentListener listener) {
        androidx.draganddrop.DropHelper.configureView(activity, dropTarget, mimeTypes, filter.options, listener);
    }

    /** ImageSearchDialogFragment's image drop area: the same DropHelper.configureView. */
    public static void registerPicker(android.app.Activity activity, android.view.View dropTarget, String[] mimeTypes, DropFilter options, androidx.core.view.OnReceiveContentListener listener) {
        configureDropTarget(activity, dropTarget, mimeTypes, options, listener);
    }
}
