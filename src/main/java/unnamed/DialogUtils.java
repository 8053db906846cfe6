package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers the dialogs and lists share: building a titled dialog builder, showing it with a
 * negative button, inflating an item view, reading an input's text, and joining strings.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A builder for the given theme (0 for the default) with the title resource set. */
    /** The file's path with the suffix appended through the builder (AtomicFile's .new and .bak siblings). */
    public static String appendSuffix(java.io.File file, StringBuilder builder, String suffix) {
        return builder.append(file.getPath()).append(suffix).toString();
    }

    public static ElevatedDialogBuilder createDialogBuilder(Context context, int themeResId, int titleResId) {
        ElevatedDialogBuilder builder = new ElevatedDialogBuilder(context, themeResId);
        builder.setTitle(titleResId);
        return builder;
    }

    /** As above; the first two arguments are the caller's not-null check of the context expression. */
    public static ElevatedDialogBuilder createDialogBuilder(Context checked, String expression, Context context, int themeResId, int titleResId) {
        Intrinsics.checkNotNullExpressionValue(checked, expression);
        return createDialogBuilder(context, themeResId, titleResId);
    }

    /** A builder without a title. */
    public static ElevatedDialogBuilder createDialogBuilder(Context checked, String expression, Context context, int themeResId) {
        Intrinsics.checkNotNullExpressionValue(checked, expression);
        return new ElevatedDialogBuilder(context, themeResId);
    }

    public static ElevatedDialogBuilder createBuilder(Context context, int themeResId, int titleResId) {
        return createDialogBuilder(context, themeResId, titleResId);
    }

    public static ElevatedDialogBuilder createBuilder(Context checked, String expression, Context context, int themeResId, int titleResId) {
        return createDialogBuilder(checked, expression, context, themeResId, titleResId);
    }

    public static ElevatedDialogBuilder createBuilder(Context checked, String expression, Context context, int themeResId) {
        return createDialogBuilder(checked, expression, context, themeResId);
    }

    public static void showWithNegativeButton(MaterialAlertDialogBuilder builder, int textResId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textResId, listener);
        builder.show();
    }

    public static void setNegativeButtonAndShow(MaterialAlertDialogBuilder builder, int textResId, DialogInterface.OnClickListener listener) {
        showWithNegativeButton(builder, textResId, listener);
    }

    /** Inflates layoutResId with the parent's context into root. */
    public static View inflate(ViewGroup parent, int layoutResId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, root, attachToRoot);
    }

    /** The input's text as a String ("null" when it has none, as String.valueOf gives). */
    public static String textOf(EditText input) {
        return String.valueOf(input.getText());
    }

    /** The parts joined as String.valueOf writes each. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Appends value and then suffix to builder and returns the whole text (the toString() helpers' tail). */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** AppStartupReporter's timing line: prefix, the value and suffix joined, sent to its log (as FileUtils2.logJoined does for a FileLogger). */
    public static void logJoined(String prefix, long value, String suffix, Notifier logger) {
        Notifier.sendMessage(logger, prefix + value + suffix);
    }

    /** BlockPatternEntry's form of appendAndBuild: (suffix, builder, value). */
    public static String finishDescription(String suffix, StringBuilder builder, boolean value) {
        return appendAndBuild(builder, value, suffix);
    }

    public static int[] newIntArray(int size) {
        return new int[size];
    }

    public static void appendParts(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** (hash + the long's hash) * multiplier: one field step of a data class hashCode. */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /**
     * Starts cls (an intent on packageContext) from context, with the flags of BerryUrlRouter.applyLaunchFlags: only an
     * explicit TRUE newTask adds NEW_TASK and NEW_DOCUMENT, only an explicit TRUE noAnimation adds NO_ANIMATION.
     */
    public static void launchActivity(Context packageContext, Class<?> cls, Boolean newTask, Boolean noAnimation, Context context) {
        Intent intent = new Intent(packageContext, cls);
        if (newTask != null && newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        if (noAnimation != null && noAnimation) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        context.startActivity(intent);
    }

    /**
     * A created dialog's decor view, handed in once the window and decor view exist: system bar
     * and keyboard insets become its padding, as AppHelpers.applyEdgeToEdgeWindow does for the
     * edge-to-edge dialogs. The dialogs call it under the names below.
     */
    public static void prepareDecorView(View decorView) {
        ViewCompat.setOnApplyWindowInsetsListener(decorView, new InsetsPaddingListener(decorView, false));
    }

    public static void styleDecorView(View decorView) {
        prepareDecorView(decorView);
    }

    public static void adjustDecorView(View decorView) {
        prepareDecorView(decorView);
    }

    public static void applyDecorInsets(View decorView) {
        prepareDecorView(decorView);
    }

    public static void applyDecorFlags(View decorView) {
        prepareDecorView(decorView);
    }

    public static void setupDecorView(View decorView) {
        prepareDecorView(decorView);
    }

    public static void w(View decorView) {
        prepareDecorView(decorView);
    }

    public static void applyInsets(View decorView) {
        prepareDecorView(decorView);
    }

    public static void applyEdgeToEdge(View decorView) {
        prepareDecorView(decorView);
    }

    public static void configureDecorView(View decorView) {
        prepareDecorView(decorView);
    }

    public static void setupWindow(View decorView) {
        prepareDecorView(decorView);
    }

    public static void setUpDecorView(View decorView) {
        prepareDecorView(decorView);
    }

    public static void prepareView(View decorView) {
        prepareDecorView(decorView);
    }

    public static void hideSoftInput(View decorView) {
        prepareDecorView(decorView);
    }

    public static void configureView(View decorView) {
        prepareDecorView(decorView);
    }

    public static void configure(View decorView) {
        prepareDecorView(decorView);
    }

    public static void applyWindowStyle(View decorView) {
        prepareDecorView(decorView);
    }

    public static void applyWindowInsets(View decorView) {
        prepareDecorView(decorView);
    }

    public static void applyDialogInsets(View decorView) {
        prepareDecorView(decorView);
    }

    /** kotlin's Reflection.mutableProperty1 of a property reference (owner, name, JVM signature), as IntentChooserDialog builds its delegated-property table. */
    public static kotlin.reflect.KMutableProperty1 mutableProperty1(kotlin.jvm.internal.ReflectionFactory factory, Class owner, String name, String signature) {
        return factory.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, 0));
    }

    // The KProperty that a Kotlin delegated property's metadata holds (Reflection.property1 through the given factory).
    public static kotlin.reflect.KProperty1 propertyReference(kotlin.jvm.internal.ReflectionFactory factory, Class owner, String name, String signature) {
        return factory.property1(new kotlin.jvm.internal.PropertyReference1Impl(owner, name, signature, 0));
    }

    public static ElevatedDialogBuilder titledBuilder(Context context, int themeResId, int titleResId) {
        return createDialogBuilder(context, themeResId, titleResId);
    }

    public static ElevatedDialogBuilder checkedThemedBuilder(Context checked, String expression, Context context, int themeResId) {
        return createDialogBuilder(checked, expression, context, themeResId);
    }

    /** FileUtils2.addValidator under the name BookmarkAllDialog calls: the validator runs on each edit of editText. */
    public static void attachValidator(Object validator, android.widget.TextView editText) {
        FileUtils2.addValidator(validator, editText);
    }

    /** HashUtils.combine under the name and argument order ActionItem2.hashCode uses: one String field step. */
    public static int hashAppend(int hash, String value, int multiplier) {
        return HashUtils.combine(hash, multiplier, value);
    }

    /**
     * The finished downloads' (file name, download id) pairs DownloadTask2 emits; MessageBus.downloaded's twin for the
     * int-id DownloadEntity (its pairs carry a long record id, so the two streams stay apart).
     */
    public static final kotlinx.coroutines.flow.MutableSharedFlow<kotlin.Pair<String, Integer>> completedDownloads =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    /** A short message of the string resId (DownloadTask2), as the download steps show one: MessageBus.showMessage. */
    public static void showMessage(Context context, int resId) {
        MessageBus.INSTANCE.showMessage(context, resId);
    }

    /** A download job's failure message (BackgroundTask): the same message form. */
    public static void showError(Context context, int resId) {
        MessageBus.INSTANCE.showMessage(context, resId);
    }

    // Named only by ProfileFragment (another version of FileListFragment that no file creates); members from those calls.
    public static ElevatedDialogBuilder checkedCreateBuilder(Context checked, String expression, Context context, int themeResId, int titleResId) {
        return createBuilder(checked, expression, context, themeResId, titleResId);
    }

    // AddBookmarkDialog's name for createDialogBuilder (the same five arguments); a join.
    public static ElevatedDialogBuilder newDialogBuilder(Context checked, String expression, Context context, int themeResId, int titleResId) {
        return createDialogBuilder(checked, expression, context, themeResId, titleResId);
    }

    // PermissionDialog's form of Reflection.mutableProperty1 (the factory, the owner, the name and the getter's
    // signature, no flags): the stdlib's mutable property reference through the given factory.
    public static kotlin.reflect.KMutableProperty1 mutablePropertyReference(kotlin.jvm.internal.ReflectionFactory factory, Class owner, String name, String signature) {
        return factory.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, 0));
    }

    /** TabDialogFragment's name for prepareDecorView. */
    public static void setupRootInsets(View decorView) {
        prepareDecorView(decorView);
    }

    // TabDialogFragment's form of Reflection.property1 (the factory, the owner, the name and the getter's signature, no
    // flags): the stdlib's read-only property reference through the given factory.
    public static kotlin.reflect.KProperty1 createProperty(kotlin.jvm.internal.ReflectionFactory factory, Class owner, String name, String signature) {
        return factory.property1(new kotlin.jvm.internal.PropertyReference1Impl(owner, name, signature, 0));
    }
}
