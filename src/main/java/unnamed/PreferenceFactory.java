package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Shared static helpers the screens call under this name: the fragment binding-property delegate,
 * the store-backed preference makers (forwarding to CursorUtil), rounding and null-safe equality.
 */
public final class PreferenceFactory {
    private PreferenceFactory() {
    }

    /** TabWebView's choice of the plain HookWebView over the nested-scrolling one; nothing in any file sets it. */
    public static boolean useHookWebView;

    /** A percentage rounded to one decimal place (FilterListsFragment's rule-share line, e.g. 33.3). */
    public static double formatPercent(double percent) {
        return Math.round(percent * 10.0) / 10.0;
    }

    public static ViewBindingDelegate create(Fragment fragment) {
        return new ViewBindingDelegate(fragment);
    }

    public static ViewBindingDelegate createDelegate(Fragment fragment) {
        return create(fragment);
    }

    public static ViewBindingDelegate createBindingDelegate(Fragment fragment) {
        return create(fragment);
    }

    public static ViewBindingDelegate createBindingHolder(Fragment fragment) {
        return create(fragment);
    }

    public static ViewBindingDelegate bindingOf(Fragment fragment) {
        return create(fragment);
    }

    public static ViewBindingDelegate viewBinding(Fragment fragment) {
        return create(fragment);
    }

    public static ViewBindingDelegate a(Fragment fragment) {
        return create(fragment);
    }

    public static ComponentHolder2 intPreference(PreferenceStore store, String key, int defaultValue) {
        return CursorUtil.intPreference(store, key, defaultValue);
    }

    public static ComponentHolder2 booleanPreference(PreferenceStore store, String key, boolean defaultValue) {
        return CursorUtil.booleanPreference(store, key, defaultValue);
    }

    public static ComponentHolder2 boolPreference(PreferenceStore store, String key, boolean defaultValue) {
        return CursorUtil.booleanPreference(store, key, defaultValue);
    }

    public static ComponentHolder2 floatPreference(PreferenceStore store, String key, float defaultValue) {
        return CursorUtil.floatPreference(store, key, defaultValue);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean stringsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The folder with this id in the bookmark tree under root (ViewUtils.findChildById under the name ClickHandler calls). */
    public static BookmarkFolder findGroup(BookmarkFolder root, long id) {
        return ViewUtils.findChildById(root, id);
    }

    /** findGroup under the name the bookmark dialogs' folder pickers call (BookmarkEditDialog, BookmarkAllDialogFragment): the picked folder. */
    public static BookmarkFolder findById(BookmarkFolder root, long id) {
        return ViewUtils.findChildById(root, id);
    }

    /** The title string of action id (SelectActionFragment's rows: ViewUtils.getStringResId); 0 for an id with no title. */
    public static int labelRes(int id) {
        return ViewUtils.getStringResId(id);
    }
}
