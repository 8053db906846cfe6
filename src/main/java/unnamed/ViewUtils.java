/*
 * Static helpers for Android UI work: toasts and snackbars, snapping Material sliders to their
 * steps, choosing dropdown entries by index or finding them by text, selecting tabs, converting dp
 * and sp to pixels, and padding text views from font metrics. Alongside these sit lazy-value
 * factories, Koin scope lookups, serialization descriptor helpers, a bookmark-tree search and a
 * table from action ids to title strings. Many public methods only forward to one implementation
 * under another name, so a change in behaviour belongs in the target method. The pixel conversions
 * read display metrics from the context in AppContextHolder, which must be set before they run.
 * Subclasses supply the three abstract filtering and matching methods.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.internal.CachedNames;
import androidx.fragment.app.Fragment;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.Editable;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.slider.Slider;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.ranges.IntProgression;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlin.sequences.Sequence;
import org.jsoup.nodes.Element;

public abstract class ViewUtils {
    public static boolean flag;
    public static int counter;
    /**
     * Four curve names in a fixed order, so any code that indexes this array by position depends
     * on the order staying as it is.
     */
    public static final String[] ANIMATION_TYPES = {"standard", "accelerate", "decelerate", "linear"};

    public abstract List filterNames(List list, String str);

    public abstract boolean isActive();

    public abstract boolean matches(Object obj);

    /**
     * Multiplies a 3x3 matrix by a column vector: entry i of the result is row i of the matrix
     * dotted with the vector. With the identity matrix the result equals the input. Rows or
     * vectors shorter than three entries throw ArrayIndexOutOfBoundsException, and a new array is
     * returned each time.
     */
    public static double[] multiplyVector(double[] vector, double[][] matrix) {
        return new double[]{
                (matrix[0][2] * vector[2]) + ((matrix[0][1] * vector[1]) + (matrix[0][0] * vector[0])),
                (matrix[1][2] * vector[2]) + ((matrix[1][1] * vector[1]) + (matrix[1][0] * vector[0])),
                (matrix[2][2] * vector[2]) + ((matrix[2][1] * vector[1]) + (matrix[2][0] * vector[0]))
        };
    }

    /**
     * Linear interpolation: fraction 0 gives start and fraction 1 gives end. Example: start 10,
     * end 20 and fraction 0.25 give 20*0.25 + 0.75*10 = 12.5. Fractions outside 0..1 are not
     * clamped, so they extrapolate past either end.
     */
    public static double lerp(double start, double end, double fraction) {
        return (end * fraction) + ((1.0d - fraction) * start);
    }


    /**
     * The name is appended after a "datastore/" segment under the app's private files directory;
     * for example, "prefs.pb" becomes filesDir/datastore/prefs.pb. Building the File creates no
     * directory.
     */
    public static final File getDataStoreFile(Context context, String name) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(name));
    }


    /**
     * Returns null instead of a toast when the fragment has no context (not attached), so callers
     * must check the result before calling show(). A duration of 0 is Toast.LENGTH_SHORT.
     */
    public static Toast makeToast(Fragment fragment, int textResId) {
        Context context = fragment.getContext();
        if (context != null) {
            return Toast.makeText(context, textResId, 0);
        }
        return null;
    }

    /**
     * A short toast for literal text; nothing appears until the caller calls show() on the result.
     */
    public static Toast makeToast(Context context, CharSequence text) {
        return Toast.makeText(context, text, 0);
    }

    /**
     * The same short toast, taking a string resource id instead of text.
     */
    public static Toast makeToastFromRes(Context context, int textResId) {
        return Toast.makeText(context, textResId, 0);
    }

    /**
     * Follows the same null-when-detached rule as the resource overload, but for literal text.
     */
    public static Toast makeToastFromString(Fragment fragment, String message) {
        Context context = fragment.getContext();
        if (context != null) {
            return Toast.makeText(context, message, 0);
        }
        return null;
    }

    /** Appends {@code count} comma-separated "?" placeholders. */
    public static final void appendPlaceholders(int count, StringBuilder builder) {
        // Example: count 3 appends "?,?,?". The comma is skipped after the last mark, so no
        // separator trails, and a count of zero or less appends nothing.
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    /**
     * Descriptors that already cache their names (CachedNames) return that set as is. Otherwise a
     * HashSet is filled with every element name, so duplicate names collapse and iteration order
     * need not follow declaration order.
     */
    public static final Set toSet(SerialDescriptor descriptor) {
        if (descriptor instanceof CachedNames) {
            return ((CachedNames) descriptor).getSerialNames();
        }
        HashSet<Object> set = new HashSet<>(descriptor.getElementsCount());
        int n2 = descriptor.getElementsCount();
        for (int i2 = 0; i2 < n2; i2++) {
            set.add(descriptor.getElementName(i2));
        }
        return set;
    }

    /**
     * A null list and an empty list both yield the one shared zero-length array. A non-empty list
     * is copied into a new array of its own size.
     */
    public static final SerialDescriptor[] toBindingArray(List list) {
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            SerialDescriptor[] result = (SerialDescriptor[]) list.toArray(new SerialDescriptor[0]);
            if (result != null) {
                return result;
            }
        }
        return EMPTY_ARRAY;
    }

    /**
     * Being empty, this single array can be handed to every caller.
     */
    private static final SerialDescriptor[] EMPTY_ARRAY = new SerialDescriptor[0];

    public static final Object NULL = new Object();

    /**
     * Shows the adapter item at index as the field's text and passes false so the dropdown does
     * not filter. An index outside 0..count-1, or an item that is not a String, sets the text to
     * null and so clears the field.
     */
    public static void setSelectedIndex(MaterialAutoCompleteTextView textView, int index) {
        String selected = null;
        if (index >= 0 && index < textView.getAdapter().getCount()) {
            Object item = textView.getAdapter().getItem(index);
            if (item instanceof String) {
                selected = (String) item;
            }
        }
        textView.setText(selected, false);
    }

    /**
     * Snaps the value down to a multiple of the rounded step, then clamps it into
     * valueFrom..valueTo. Example: step 5 and value 17 give 17/5*5 = 15; integer division
     * truncates toward zero, so -7 gives -5. A step that rounds to 0, such as 0.4 or a continuous
     * slider, leaves the value as given.
     */
    public static final void setSnappedValue(Slider slider, int value) {
        int i2;
        int stepSize = MathKt.roundToInt(slider.getStepSize());
        if (stepSize == 0) {
            i2 = value;
        } else {
            i2 = (value / stepSize) * stepSize;
        }
        int newValue = i2;
        // Clamping keeps setValue from receiving a value outside the slider's range, which Slider
        // rejects.
        slider.setValue(RangesKt.coerceIn(newValue, MathKt.roundToInt(slider.getValueFrom()), MathKt.roundToInt(slider.getValueTo())));
    }

    /**
     * Rounds to the nearest step count rather than truncating, then to three decimals so that
     * float error from the multiplication does not leave the value off the step grid. Example:
     * step 0.25 and value 0.37 give round(1.48) = 1, so 0.25; step 0.1 with a count of 3 gives 0.3
     * rather than about 0.30000001. A step of 0 keeps the value, and the result is then clamped to
     * the range.
     */
    public static final void setSnappedFloatValue(Slider slider, float value) {
        float newValue;
        if (slider.getStepSize() == 0.0f) {
            newValue = value;
        } else {
            int n2 = MathKt.roundToInt(value / slider.getStepSize());
            float f2 = MathKt.roundToInt((n2 * slider.getStepSize()) * 1000.0f) / 1000.0f;
            newValue = f2;
        }
        slider.setValue(RangesKt.coerceIn(newValue, slider.getValueFrom(), slider.getValueTo()));
    }

    /**
     * Picks the Snackbar duration from two flag bits. With bit 4 clear it is LENGTH_INDEFINITE
     * (-2), whatever bit 2 says; bits 4 and 2 both set give LENGTH_SHORT (-1); bit 4 alone gives
     * LENGTH_LONG (0). Example: flags 6 give a short snackbar. Other bits are ignored, and text is
     * a string resource id.
     */
    public static Snackbar makeSnackbar(View view, int text, int flags) {
        boolean makeFreshTah = (flags & 2) == 0;
        boolean makeFreshPrivateTab = (flags & 4) == 0;
        int i2 = 0;
        if (makeFreshPrivateTab) {
            i2 = -2;
        } else if (!makeFreshTah) {
            i2 = -1;
        }
        int duration = i2;
        return Snackbar.make(view, view.getResources().getText(text), duration);
    }

    /** Throws the wrapped exception if the given result is a failure. */
    public static final void throwOnFailure(Object result) {
        try {
            // A failure's exception is thrown as it is, checked or not. Any other object,
            // including a success value or null, returns normally.
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Reads the long as an unsigned 64-bit value. */
    public static final double unsignedToDouble(long value) {
        // Splitting off the low 11 bits lets the high part, shifted without sign, fit exactly into
        // a double's 53-bit mantissa before it is scaled back by 2048. Example: -1 (all bits set)
        // gives about 1.8446744073709552E19, not -1.0.
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }

    /**
     * Uses the application context from AppContextHolder's lazy value, so it needs no view or
     * activity. It reflects the app-wide configuration rather than that of any one activity.
     */
    public static final DisplayMetrics getDisplayMetrics() {
        return ((Context) AppContextHolder.context.getValue()).getResources().getDisplayMetrics();
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP: the value is multiplied by the display density and
     * rounded to the nearest pixel. Example: at density 2.5, 16 dp gives 40 px and 3 dp gives
     * round(7.5) = 8.
     */
    public static final int dpToPx(float value) {
        return MathKt.roundToInt(TypedValue.applyDimension(1, value, getDisplayMetrics()));
    }

    /**
     * The same dp conversion for whole values; the int is widened to float before scaling.
     */
    public static final int dpToPx(int value) {
        return MathKt.roundToInt(TypedValue.applyDimension(1, value, getDisplayMetrics()));
    }

    /**
     * Unit 2 is COMPLEX_UNIT_SP, which also follows the user's font-size setting, so the result
     * can differ from dpToPx for the same number.
     */
    public static final int spToPx(float value) {
        return MathKt.roundToInt(TypedValue.applyDimension(2, value, getDisplayMetrics()));
    }

    /**
     * Slider values are floats; this rounds to the nearest int, so 2.5 becomes 3.
     */
    public static final int getIntValue(Slider slider) {
        return MathKt.roundToInt(slider.getValue());
    }

    /** The same for a binding's view typed View (the action editor's ActivityBinding3 slots). */
    public static int indexOfText(android.view.View view) {
        // The cast throws ClassCastException when the view is not a MaterialAutoCompleteTextView.
        return indexOfText((MaterialAutoCompleteTextView) view);
    }

    /**
     * Copies every adapter item into a list, then looks up the field's current text in it. The
     * result is -1 when no item equals the text, which includes items that are not Strings. A null
     * text matches only a null item, and when entries repeat the first match wins.
     */
    public static int indexOfText(MaterialAutoCompleteTextView textView) {
        IntProgression range = RangesKt.until(0, textView.getAdapter().getCount());
        ArrayList description = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it2 = range.iterator();
        while (true) {
            IntIterator iterator = (IntIterator) it2;
            if (!iterator.hasNext()) {
                break;
            }
            int n2 = iterator.nextInt();
            description.add(textView.getAdapter().getItem(n2));
        }
        Editable it3 = textView.getText();
        return description.indexOf(it3 == null ? null : it3.toString());
    }

    /**
     * getTabAt returns null for an index outside the tab count. The true argument moves the
     * indicator along with the selection.
     */
    public static final void selectTab(TabLayout tabLayout, int index) {
        TabLayout.Tab tabToSelect = tabLayout.getTabAt(index);
        tabLayout.selectTab(tabToSelect, true);
    }

    public static LazyValue createLazy(int mode, Supplier2 initializer) {
        // Mode is R8's unboxed LazyThreadSafetyMode (ordinal + 1): 1 gives a synchronized lazy, 2 a
        // publication lazy and 3 an unsynchronized one.
        return lazy(mode, initializer);
    }

    public static LazyValue synchronizedLazy(Supplier2 initializer) {
        return new LazyValue(initializer);
    }

    /** kotlin.LazyKt.lazy with the mode as R8 writes it (LazyThreadSafetyMode ordinal + 1). */
    public static LazyValue lazy(int mode, kotlin.jvm.functions.Function0 initializer) {
        // Any mode outside 1..3 throws ArrayIndexOutOfBoundsException from the values() lookup
        // before a LazyValue is built.
        return new LazyValue(kotlin.LazyThreadSafetyMode.values()[mode - 1], initializer);
    }

    /**
     * Forwards to lazy, so the same 1..3 mode range applies.
     */
    public static LazyValue createDataStoreDelegate(int mode, kotlin.jvm.functions.Function0 initializer) {
        return lazy(mode, initializer);
    }

    /**
     * Forwards to lazy with the same 1..3 mode range.
     */
    public static LazyValue lazyOf(int mode, kotlin.jvm.functions.Function0 initializer) {
        return lazy(mode, initializer);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void unwrapAndThrow(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Koin's AndroidKoinScopeExtKt.getKoinScope, under the callers' three names. */
    public static org.koin.core.scope.Scope getKoinScope(ComponentCallbacks owner) {
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    public static org.koin.core.scope.Scope getScope(ComponentCallbacks owner) {
        return getKoinScope(owner);
    }

    public static org.koin.core.scope.Scope scopeOf(ComponentCallbacks owner) {
        return getKoinScope(owner);
    }

    /** The fragment's activity when it is one of the app's (AppCompat) activities, else null. */
    public static ActivityContext getHostActivity(Fragment fragment) {
        return fragment.getActivity() instanceof ActivityContext ? (ActivityContext) fragment.getActivity() : null;
    }

    public static ActivityContext findActivity(Fragment fragment) {
        return getHostActivity(fragment);
    }

    /**
     * Forwards unchanged to lazy, so the same 1..3 mode range holds.
     */
    public static LazyValue y(int mode, kotlin.jvm.functions.Function0 initializer) {
        return lazy(mode, initializer);
    }

    /** androidx ResourcesCompat.getDrawable over the context's resources. */
    public static android.graphics.drawable.Drawable getThemedDrawable(Context context, int resId, android.content.res.Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }

    public static android.graphics.drawable.Drawable getDrawable(Context context, int resId, android.content.res.Resources.Theme theme) {
        return getThemedDrawable(context, resId, theme);
    }

    /** kotlin.UnsignedKt.ulongToDouble (ULong.toDouble). */
    public static double longToUnitDouble(long value) {
        // The bits are read as unsigned, so negative longs map to values of 2^63 and above, as in
        // unsignedToDouble.
        return kotlin.UnsignedKt.ulongToDouble(value);
    }

    public static boolean hasPermission(Context context, String permission) {
        // True only for PERMISSION_GRANTED. A denied permission gives false, and no permission
        // request is made.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    public static androidx.lifecycle.LifecycleCoroutineScope lifecycleScopeOf(androidx.lifecycle.LifecycleOwner owner) {
        // The scope is tied to the owner's lifecycle, so coroutines launched in it are cancelled
        // when the owner is destroyed.
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    // The hosting activity outlives a dismissed dialog, so its scope carries the save; null once detached.
    public static androidx.lifecycle.LifecycleOwner lifecycleHostOf(androidx.fragment.app.Fragment fragment) {
        return fragment.getActivity();
    }

    public static void setTextFromAdapter(MaterialAutoCompleteTextView textView, int index) {
        setSelectedIndex(textView, index);
    }

    public static void setSliderValue(Slider slider, int value) {
        setSnappedValue(slider, value);
    }

    public static void setSliderValue(Slider slider, float value) {
        setSnappedFloatValue(slider, value);
    }

    /** setSnappedValue under the name MenuItemDialogClickListener's template picker calls. */
    public static void setValue(Slider slider, int value) {
        setSnappedValue(slider, value);
    }

    public static int getRoundedSliderValue(Slider slider) {
        return getIntValue(slider);
    }

    /** kotlin.text.CharsKt.checkRadix. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** Material's MaterialAttributes.resolveBoolean of appcompat's isLightTheme (true when unset). */
    public static boolean isLightTheme(Context context) {
        return com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, androidx.appcompat.R.attr.isLightTheme, true);
    }

    /** The resource id the theme attribute points to (theme.resolveAttribute); 0 when unset. */
    public static int resolveResourceId(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked exceptions included, leave a caller that
     * declares none, because T is inferred as RuntimeException at the call site. It never returns;
     * the return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A non-null object passes with no effect; null is handed to ErrorUtils.throwNpe with the
     * provision message.
     */
    public static void requireNonNullProvision(Object obj) {
        if (obj == null) {
            ErrorUtils.throwNpe("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Sets the bottom padding so that the space from the last baseline to the view's bottom
     * becomes padding pixels. The font already reserves bottom (with font padding) or descent
     * (without) below the baseline, and only the remainder is added. Example: padding 20 and
     * descent 6 without font padding give a bottom padding of 14. If padding is not larger than
     * that reserve nothing changes, and a negative padding throws from checkArgumentNonnegative.
     */
    public static void setBottomPaddingFromFontMetrics(TextView textView, int padding) {
        androidx.core.util.Preconditions.checkArgumentNonnegative(padding);
        Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
        if (padding > Math.abs(textView.getIncludeFontPadding() ? fm.bottom : fm.descent)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), padding - (!textView.getIncludeFontPadding() ? fm.descent : fm.bottom));
        }
    }

    /**
     * getFontMetricsInt(null) returns the font's recommended line spacing in pixels, and the
     * difference is added as extra spacing with multiplier 1. Example: spacing 19 and lineHeight
     * 24 add 5, while a smaller lineHeight adds a negative amount. Equal heights make no call.
     */
    public static void setLineSpacingTo(TextView textView, int lineHeight) {
        androidx.core.util.Preconditions.checkArgumentNonnegative(lineHeight);
        int currentHeight = textView.getPaint().getFontMetricsInt(null);
        if (lineHeight != currentHeight) {
            textView.setLineSpacing(lineHeight - currentHeight, 1.0f);
        }
    }

    /**
     * From API 28 the platform setter sets the distance from the top to the first baseline
     * directly. Before that, top and ascent are negative offsets above the baseline, so the top
     * padding becomes padding plus that offset. Example: ascent -18 and padding 24 without font
     * padding give a top padding of 6, while a padding of 18 or less leaves the view unchanged.
     */
    public static void setTopPaddingFromFontMetrics(TextView textView, int padding) {
        androidx.core.util.Preconditions.checkArgumentNonnegative(padding);
        if (Build.VERSION.SDK_INT >= 28) {
            textView.setFirstBaselineToTopHeight(padding);
            return;
        }
        Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
        if (padding > Math.abs(textView.getIncludeFontPadding() ? fm.top : fm.ascent)) {
            textView.setPadding(textView.getPaddingLeft(), padding + (textView.getIncludeFontPadding() ? fm.top : fm.ascent), textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Only a type whose classifier is a class returns a KClass. Other classifiers, such as type
     * parameters, fall through to failWith.
     */
    public static final KClass toClassRef(kotlin.reflect.KType type) {
        Object classifier = type.getClassifier();
        if (classifier instanceof KClass) {
            return (KClass) classifier;
        }
        // Any classifier that is not a KClass throws IllegalArgumentException.
        Preconditions.failWith(classifier, "Only KClass supported as classifier, got ");
        return null;
    }

    /**
     * Wraps the stream as an okio Source without reading from it; closing the Source closes the
     * stream.
     */
    public static final okio.Source toSource(InputStream stream) {
        return okio.Okio.source(stream);
    }

    /** The folder with this id in the bookmark tree under root (root itself included, depth first); null if none. */
    public static BookmarkFolder findChildById(BookmarkFolder root, long id) {
        if (root.getId() == id) {
            return root;
        }
        // Only BookmarkFolder children are searched, each recursively, so the first match in
        // depth-first order is returned and other items are skipped. The recursion goes as deep as
        // the folders are nested.
        for (Object item : root) {
            if (item instanceof BookmarkFolder) {
                BookmarkFolder found = findChildById((BookmarkFolder) item, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The title string of the action with this id (BaseAction.getTitle), named after what
     * BrowserActivity.dispatchAction / handleContextAction does for the id; 0 when the id has no action.
     */
    public static int getStringResId(int actionId) {
        // Ids 70 and 71 share one title. Any id without a case, such as 4 or 5, falls through to
        // default and returns 0, so 0 means no title.
        switch (actionId) {
            case 1:
                return jp.prideto.berrybrowser.R.string.action_title_back;
            case 2:
                return jp.prideto.berrybrowser.R.string.action_title_forward;
            case 3:
                return jp.prideto.berrybrowser.R.string.action_title_reload;
            case 6:
                return jp.prideto.berrybrowser.R.string.action_title_home;
            case 9:
                return jp.prideto.berrybrowser.R.string.action_title_page_up;
            case 10:
                return jp.prideto.berrybrowser.R.string.action_title_page_down;
            case 11:
                return jp.prideto.berrybrowser.R.string.action_title_page_top;
            case 12:
                return jp.prideto.berrybrowser.R.string.action_title_page_bottom;
            case 13:
                return jp.prideto.berrybrowser.R.string.action_title_page_scroll;
            case 15:
                return jp.prideto.berrybrowser.R.string.action_title_auto_scroll;
            case 21:
                return jp.prideto.berrybrowser.R.string.site_setting_javascript;
            case 22:
                return jp.prideto.berrybrowser.R.string.site_setting_label_automatically_load_images;
            case 23:
                return jp.prideto.berrybrowser.R.string.action_title_cookies;
            case 24:
                return jp.prideto.berrybrowser.R.string.action_title_desktop_mode;
            case 25:
                return jp.prideto.berrybrowser.R.string.action_title_zoom_mode;
            case 27:
                return jp.prideto.berrybrowser.R.string.suggest_copy_url;
            case 28:
                return jp.prideto.berrybrowser.R.string.action_title_copy_title_url;
            case 30:
                return jp.prideto.berrybrowser.R.string.action_title_tab_history;
            case 31:
                return jp.prideto.berrybrowser.R.string.action_title_mouse_pointer;
            case 32:
                return jp.prideto.berrybrowser.R.string.action_title_find_in_page;
            case 33:
                return jp.prideto.berrybrowser.R.string.action_title_screenshot;
            case 34:
                return jp.prideto.berrybrowser.R.string.action_title_full_screenshot;
            case 36:
                return jp.prideto.berrybrowser.R.string.action_title_open_url;
            case 37:
                return jp.prideto.berrybrowser.R.string.action_title_translate;
            case 38:
                return jp.prideto.berrybrowser.R.string.action_title_new_tab;
            case 39:
                return jp.prideto.berrybrowser.R.string.pattern_open_close_tab;
            case 40:
                return jp.prideto.berrybrowser.R.string.action_title_close_all_tabs;
            case 41:
                return jp.prideto.berrybrowser.R.string.tabs_close_others;
            case 42:
                return jp.prideto.berrybrowser.R.string.action_title_previous_tab;
            case 43:
                return jp.prideto.berrybrowser.R.string.action_title_next_tab;
            case 44:
                return jp.prideto.berrybrowser.R.string.action_title_move_tab_left;
            case 45:
                return jp.prideto.berrybrowser.R.string.action_title_move_tab_right;
            case 46:
                return jp.prideto.berrybrowser.R.string.action_title_tab_list;
            case 47:
                return jp.prideto.berrybrowser.R.string.action_title_close_tabs_left;
            case 48:
                return jp.prideto.berrybrowser.R.string.tab_view_close_tab_right_title;
            case 49:
                return jp.prideto.berrybrowser.R.string.action_title_restore_tab;
            case 50:
                return jp.prideto.berrybrowser.R.string.action_title_duplicate_tab;
            case 51:
                return jp.prideto.berrybrowser.R.string.action_title_search_with_url;
            case 52:
                return jp.prideto.berrybrowser.R.string.action_title_search_with_clipboard;
            case 53:
                return jp.prideto.berrybrowser.R.string.action_title_paste_go;
            case 54:
                return jp.prideto.berrybrowser.R.string.action_title_bookmarks;
            case 55:
                return jp.prideto.berrybrowser.R.string.history_label;
            case 56:
                return jp.prideto.berrybrowser.R.string.download_channel;
            case 57:
                return jp.prideto.berrybrowser.R.string.action_settings;
            case 59:
                return jp.prideto.berrybrowser.R.string.action_title_save_page;
            case 60:
                return jp.prideto.berrybrowser.R.string.action_title_add_speed_dial;
            case 61:
                return jp.prideto.berrybrowser.R.string.action_title_page_info;
            case 62:
                return jp.prideto.berrybrowser.R.string.action_title_save_all_tabs;
            case 65:
                return jp.prideto.berrybrowser.R.string.string_label_orientation;
            case 66:
                return jp.prideto.berrybrowser.R.string.user_agent_title;
            case 68:
                return jp.prideto.berrybrowser.R.string.action_title_reader_mode;
            case 70: case 71:
                return jp.prideto.berrybrowser.R.string.string_label_renderer;
            case 72:
                return jp.prideto.berrybrowser.R.string.action_title_tab_toolbar;
            case 73:
                return jp.prideto.berrybrowser.R.string.action_title_url_toolbar;
            case 75:
                return jp.prideto.berrybrowser.R.string.action_title_custom_toolbar;
            case 77:
                return jp.prideto.berrybrowser.R.string.action_title_gestures;
            case 78:
                return jp.prideto.berrybrowser.R.string.action_title_touch_actions;
            case 79:
                return jp.prideto.berrybrowser.R.string.action_title_quick_control;
            case 80:
                return jp.prideto.berrybrowser.R.string.action_title_gesture_overlay;
            case 81:
                return jp.prideto.berrybrowser.R.string.action_title_ad_block;
            case 82:
                return jp.prideto.berrybrowser.R.string.action_title_ad_block_site;
            case 83:
                return jp.prideto.berrybrowser.R.string.title_share;
            case 84:
                return jp.prideto.berrybrowser.R.string.action_title_open_other_app;
            case 85:
                return jp.prideto.berrybrowser.R.string.action_title_external_app;
            case 86:
                return jp.prideto.berrybrowser.R.string.action_title_night_mode;
            case 87:
                return jp.prideto.berrybrowser.R.string.action_title_main_menu;
            case 88:
                return jp.prideto.berrybrowser.R.string.action_title_custom_menu;
            case 89:
                return jp.prideto.berrybrowser.R.string.action_title_quit;
            case 91:
                return jp.prideto.berrybrowser.R.string.action_title_minimize;
            case 92:
                return jp.prideto.berrybrowser.R.string.action_title_action_group;
            case 93:
                return jp.prideto.berrybrowser.R.string.action_title_vibrate;
            case 94:
                return jp.prideto.berrybrowser.R.string.action_title_toast;
            case 95:
                return jp.prideto.berrybrowser.R.string.action_title_debug_mode;
            case 96:
                return jp.prideto.berrybrowser.R.string.action_title_view_source;
            case 97:
                return jp.prideto.berrybrowser.R.string.action_title_user_scripts;
            case 99:
                return jp.prideto.berrybrowser.R.string.action_title_sessions;
            case 100:
                return jp.prideto.berrybrowser.R.string.bookmarks_add_to_bookmarks;
            case 101:
                return jp.prideto.berrybrowser.R.string.action_title_reading_list;
            case 102:
                return jp.prideto.berrybrowser.R.string.bookmark_menu_load_current;
            case 103:
                return jp.prideto.berrybrowser.R.string.action_title_open_new_tab;
            case 104:
                return jp.prideto.berrybrowser.R.string.bookmark_menu_load_back;
            case 105:
                return jp.prideto.berrybrowser.R.string.action_title_open_new_tab_right;
            case 106:
                return jp.prideto.berrybrowser.R.string.action_title_open_background_right;
            case 107:
                return jp.prideto.berrybrowser.R.string.action_title_share_link;
            case 108:
                return jp.prideto.berrybrowser.R.string.action_title_open_link_other_app;
            case 109:
                return jp.prideto.berrybrowser.R.string.action_title_copy_link;
            case 110:
                return jp.prideto.berrybrowser.R.string.action_title_copy_page_title;
            case 111:
                return jp.prideto.berrybrowser.R.string.action_title_download_link;
            case 112:
                return jp.prideto.berrybrowser.R.string.action_title_download_link_now;
            case 113:
                return jp.prideto.berrybrowser.R.string.action_title_open_image;
            case 114:
                return jp.prideto.berrybrowser.R.string.action_title_open_image_new_tab;
            case 115:
                return jp.prideto.berrybrowser.R.string.action_title_open_image_background;
            case 116:
                return jp.prideto.berrybrowser.R.string.action_title_open_image_new_tab_right;
            case 117:
                return jp.prideto.berrybrowser.R.string.action_title_open_image_background_right;
            case 119:
                return jp.prideto.berrybrowser.R.string.action_title_share_image;
            case 120:
                return jp.prideto.berrybrowser.R.string.action_title_open_image_other_app;
            case 121:
                return jp.prideto.berrybrowser.R.string.action_title_copy_image_url;
            case 122:
                return jp.prideto.berrybrowser.R.string.action_title_download_image;
            case 123:
                return jp.prideto.berrybrowser.R.string.action_title_download_image_now;
            case 124:
                return jp.prideto.berrybrowser.R.string.action_title_search_image;
            case 125:
                return jp.prideto.berrybrowser.R.string.action_title_delayed_action;
            case 126:
                return jp.prideto.berrybrowser.R.string.action_title_custom_icon;
            case 127:
                return jp.prideto.berrybrowser.R.string.pref_title_download_folder;
            case 129:
                return jp.prideto.berrybrowser.R.string.action_title_tabs;
            case 130:
                return jp.prideto.berrybrowser.R.string.action_title_tab_group;
            case 131:
                return jp.prideto.berrybrowser.R.string.action_title_text_zoom_in;
            case 132:
                return jp.prideto.berrybrowser.R.string.action_title_text_zoom_out;
            case 133:
                return jp.prideto.berrybrowser.R.string.action_title_text_zoom_reset;
            case 134:
                return jp.prideto.berrybrowser.R.string.action_title_first_tab;
            case 135:
                return jp.prideto.berrybrowser.R.string.action_title_last_tab;
            case 136:
                return jp.prideto.berrybrowser.R.string.action_title_left_edge;
            case 137:
                return jp.prideto.berrybrowser.R.string.action_title_right_edge;
            case 138:
                return jp.prideto.berrybrowser.R.string.action_zoom_choose;
            case 140:
                return jp.prideto.berrybrowser.R.string.action_title_floating_view;
            case 141:
                return jp.prideto.berrybrowser.R.string.pattern_open_with;
            case 142:
                return jp.prideto.berrybrowser.R.string.action_title_page_dialog;
            case 143:
                return jp.prideto.berrybrowser.R.string.action_title_pin_tab;
            case 144:
                return jp.prideto.berrybrowser.R.string.action_title_open_browser;
            case 146:
                return jp.prideto.berrybrowser.R.string.action_title_share_saved_app;
            case 147:
                return jp.prideto.berrybrowser.R.string.action_title_page_actions;
            case 148:
                return jp.prideto.berrybrowser.R.string.action_title_zoom_in;
            case 149:
                return jp.prideto.berrybrowser.R.string.action_title_zoom_out;
            case 150:
                return jp.prideto.berrybrowser.R.string.action_title_toolbar_scrolling;
            default:
                return 0;
        }
    }

    /** The Koin scope of a ComponentScope owner (KoinScopeComponent.getScope), which DependencyProvider resolves from. */
    public static org.koin.core.scope.Scope componentOf(ComponentScope owner) {
        return owner.getScope();
    }

    /**
     * Removes one layer of ActionModeCallbackWrapper to reach its delegate. Any other callback,
     * and null, comes back as given, and a delegate that is itself wrapped stays wrapped.
     */
    public static ActionMode.Callback legacyUnwrapCallback(ActionMode.Callback cb) {
        if (cb instanceof ActionModeCallbackWrapper) {
            return ((ActionModeCallbackWrapper) cb).delegate;
        }
        return cb;
    }

    /** The fragment's activity as the app's activity base (AppActivity = BaseActivity, the fullest of that chain). */
    public static final BaseActivity getAppActivity(Fragment fragment) {
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // The cast throws ClassCastException when the hosting activity is not a BaseActivity.
            // A detached fragment gives null.
            return (BaseActivity) activity;
        }
        return null;
    }

    /**
     * Lowercases the wanted name with Locale.ROOT so that the device locale's case rules, such as
     * Turkish dotted and dotless i, cannot change it. The element's direct children are then
     * paired, as a sequence, with a predicate that matches each child whose jsoup normalName (the
     * lowercased tag name) equals that name. Deeper descendants are not considered.
     */
    public static TransformingIterable lowerCaseFlow(Element token, String newProf) {
        String newProfileLowerCase = newProf.toLowerCase(Locale.ROOT);
        Sequence tokens = CollectionsKt.asSequence(token.children());
        return new TransformingIterable(tokens, true, (rk2) child -> ((Element) child).normalName().equals(newProfileLowerCase));
    }
}
