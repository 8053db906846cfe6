// Grab-bag of R8-outlined helpers: dialog-builder steps, unboxed-enum ordinals, data-class hash and toString steps, string joins, protobuf varint sizes.
package unnamed;

import android.content.Context;
import androidx.sqlite.SQLiteStatement;
import android.content.DialogInterface;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

public final class FileUtils2 {
    private FileUtils2() {
    }

    // The settings archive unpacker (Utils2.importZipArchive) in the form UriImportCoroutine calls: the context goes unused.
    public static ImportedBackup importZipArchive(Context context, java.io.File dir, java.io.BufferedInputStream input) throws java.io.IOException {
        return Utils2.importZipArchive(input, dir);
    }

    // Dialog builders: a builder with its title, and "set the negative button, then show".
    public static DialogBuilder createDialogBuilder(Context context, int themeResId, int titleResId) {
        DialogBuilder builder = new DialogBuilder(context, themeResId);
        builder.setTitle(titleResId);
        return builder;
    }

    public static DialogBuilder newDialogBuilder(Context context, int themeResId, int titleResId) { return createDialogBuilder(context, themeResId, titleResId); }
    public static DialogBuilder createBuilder(Context context, int themeResId, int titleResId) { return createDialogBuilder(context, themeResId, titleResId); }
    public static DialogBuilder create(Context context, int themeResId, int titleResId) { return createDialogBuilder(context, themeResId, titleResId); }

    public static void showWithNegativeButton(AlertDialog.Builder builder, int textResId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textResId, listener).show();
    }

    public static void addCancelButton(AlertDialog.Builder b, int res, DialogInterface.OnClickListener l) { showWithNegativeButton(b, res, l); }
    public static void setCancelButton(AlertDialog.Builder b, int res, DialogInterface.OnClickListener l) { showWithNegativeButton(b, res, l); }
    public static void setNegativeButton(AlertDialog.Builder b, int res, DialogInterface.OnClickListener l) { showWithNegativeButton(b, res, l); }
    public static void setNegativeAndShow(AlertDialog.Builder b, int res, DialogInterface.OnClickListener l) { showWithNegativeButton(b, res, l); }
    public static void showWithNegative(AlertDialog.Builder b, int res, DialogInterface.OnClickListener l) { showWithNegativeButton(b, res, l); }
    public static void setNegativeButtonRes(AlertDialog.Builder b, int res, DialogInterface.OnClickListener l) { showWithNegativeButton(b, res, l); }
    public static void applyNegativeButtonRes(AlertDialog.Builder b, int res, DialogInterface.OnClickListener l) { showWithNegativeButton(b, res, l); }

    // editText.getText().toString()
    public static String textOf(TextView view) { return String.valueOf(view.getText()); }
    public static String getTextOf(TextView view) { return textOf(view); }
    public static String readText(TextView view) { return textOf(view); }

    // The watcher (a Supplier2) runs after every text change (SwitchingTextWatcher's kind 0; that
    // switch class waits on several screens, so the library's after-text watcher does the same here).
    public static void watchText(Object watcher, TextView editText) {
        androidx.core.widget.TextViewKt.doAfterTextChanged(editText, e -> { ((Supplier2) watcher).get(); return kotlin.Unit.INSTANCE; });
    }
    public static void attachWatcher(Object watcher, TextView editText) { watchText(watcher, editText); }
    public static void addValidationWatcher(Object watcher, TextView editText) { watchText(watcher, editText); }
    public static void addTextWatcher(Object watcher, TextView editText) { watchText(watcher, editText); }
    public static void attachTextWatcher(Object watcher, TextView editText) { watchText(watcher, editText); }
    public static void addWatcher(Object watcher, TextView editText) { watchText(watcher, editText); }
    public static void addValidator(Object watcher, TextView editText) { watchText(watcher, editText); }

    // R8 unboxed enums are stored as ordinal + 1 (0 is null).
    public static int ordinal(int unboxed) { return unboxed - 1; }
    public static int ordinalOf(int unboxed) { return unboxed - 1; }

    /** The ordinal of an enum value (the download menu reads the status this way). */
    public static int ordinalOf(Enum value) { return value.ordinal(); }
    public static int toIndex(int unboxed) { return unboxed - 1; }
    public static int B(int unboxed) { return unboxed - 1; }
    public static int toPermissionCode(int unboxed) { return unboxed - 1; }
    public static int toStateCode(int unboxed) { return unboxed - 1; }
    public static int permissionStateIndex(int unboxed) { return unboxed - 1; }
    public static int modeIndex(int unboxed) { return unboxed - 1; }
    public static int downloadKind(int unboxed) { return unboxed - 1; }
    public static int sizeTier(int unboxed) { return unboxed - 1; }
    // An enum's hash only has to agree with ==, which the unboxed value gives.
    public static int enumHash(int unboxed) { return Integer.hashCode(unboxed); }
    public static int hashOf(int unboxed) { return Integer.hashCode(unboxed); }

    // Data-class hash step: (acc + field.hashCode()) * multiplier, field on either side.
    public static int mixHash(int a, int b, int m) { return (a + b) * m; }
    public static int mixHash(Object field, int acc, int m) { return (acc + field.hashCode()) * m; }
    public static int mixHash(int acc, Object field, int m) { return (acc + field.hashCode()) * m; }
    public static int combineHash(int a, int b, int m) { return (a + b) * m; }
    public static int combineHash(Object f, int acc, int m) { return mixHash(f, acc, m); }
    public static int combineHash(int acc, Object f, int m) { return mixHash(acc, f, m); }
    public static int hashStep(int a, int b, int m) { return (a + b) * m; }
    public static int hashStep(Object f, int acc, int m) { return mixHash(f, acc, m); }
    public static int hashStep(int acc, Object f, int m) { return mixHash(acc, f, m); }
    public static int hashCombine(int a, int b, int m) { return (a + b) * m; }
    public static int hashCombine(Object f, int acc, int m) { return mixHash(f, acc, m); }
    public static int hashCombine(int acc, Object f, int m) { return mixHash(acc, f, m); }
    public static int combine(int acc, Object f, int m) { return mixHash(acc, f, m); }
    public static int mixString(int acc, Object f, int m) { return mixHash(acc, f, m); }
    public static int hashWithNullable(int acc, Object f, int m) { return (acc + (f == null ? 0 : f.hashCode())) * m; }
    public static int hashLong(Object f, int acc, int m) { return mixHash(f, acc, m); }
    public static int hashWithLong(Object f, int acc, int m) { return mixHash(f, acc, m); }
    public static int mix(Object f, int acc, int m) { return mixHash(f, acc, m); }
    public static int j(Object f, int acc, int m) { return mixHash(f, acc, m); }
    public static int hashInt(Object f, int acc, int m) { return mixHash(f, acc, m); }
    public static int mixInt(Object f, int acc, int m) { return mixHash(f, acc, m); }
    public static int mixIntHash(Object f, int acc, int m) { return mixHash(f, acc, m); }
    public static int hashCombineInt(Object f, int acc, int m) { return mixHash(f, acc, m); }

    // toString endings: builder.append(last).append(suffix).toString()
    public static String finishToString(String suffix, StringBuilder sb, boolean last) { return sb.append(last).append(suffix).toString(); }
    public static String finishString(String suffix, StringBuilder sb, boolean last) { return finishToString(suffix, sb, last); }
    public static String appendClosing(String suffix, StringBuilder sb, boolean last) { return finishToString(suffix, sb, last); }
    public static String appendClose(String suffix, StringBuilder sb, boolean last) { return finishToString(suffix, sb, last); }
    public static String concatWithSuffix(String suffix, StringBuilder sb, boolean last) { return finishToString(suffix, sb, last); }
    public static String appendSuffix(String suffix, StringBuilder sb) { return sb.append(suffix).toString(); }

    // Three-part string joins.
    public static String concatenate(String a, String b, String c) { return a + b + c; }
    public static String buildMessage(String a, String b, String c) { return a + b + c; }
    public static String buildName(String a, String b, String c) { return a + b + c; }
    public static String buildDescription(String a, Object b, String c) { return a + b + c; }
    public static String s(String a, Object b, String c) { return a + b + c; }
    public static String format(String a, Object b, String c) { return a + b + c; }
    public static StringBuilder joinToBuilder(String a, String b, String c) { return new StringBuilder(a).append(b).append(c); }
    public static StringBuilder appendAll(StringBuilder sb, String a, String b, String c) { return sb.append(a).append(b).append(c); }

    // Timing log lines: prefix + value + suffix to the file logger.
    public static void logJoined(String prefix, long value, String suffix, FileLogger logger) { FileLogger.log(logger, prefix + value + suffix); }
    public static void logMessage(String prefix, Object value, String suffix, FileLogger logger) { FileLogger.log(logger, prefix + value + suffix); }

    // Closes the statement and hands back the value read from it.
    public static Object closeReturning(SQLiteStatement statement, int value) { statement.close(); return value; }
    public static Object getCount(SQLiteStatement statement, int value) { return closeReturning(statement, value); }

    // Protobuf varint size steps: (352 - numberOfLeadingZeros(value) * 9), then >>> 6 by the caller.
    public static int leadingZeroScale(int value, int scale, int base) { return base - Integer.numberOfLeadingZeros(value) * scale; }
    public static int varintShift(int value, int scale, int base) { return leadingZeroScale(value, scale, base); }
}
