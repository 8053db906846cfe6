package unnamed;

import android.content.ComponentCallbacks;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/**
 * Shared static helpers called under this name; each forwards to the project helper or library
 * function that does the job (ViewUtils for dimensions and dropdowns, Koin for scopes, kotlin.math).
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static int dpIntToPx(int value) {
        return ViewUtils.dpToPx(value);
    }

    public static int dpIntToPx(float value) {
        return ViewUtils.dpToPx(value);
    }

    public static int spToPx(float value) {
        return ViewUtils.spToPx(value);
    }

    public static Scope getScope(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    public static Scope koinScope(ComponentCallbacks owner) {
        return AndroidKoinScopeExtKt.getKoinScope(owner);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int roundFloatToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    /** A percentage rounded to one decimal place (ItemClickListener4's filter-list counters: 100 / 3 gives 33.3). */
    public static double roundPercent(double value) {
        return MathKt.roundToLong(value * 10) / 10.0;
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int indexOfSelectedItem(MaterialAutoCompleteTextView textView) {
        return ViewUtils.indexOfText(textView);
    }

    /** Sets the slider's value kept inside its range (the step buttons of SliderPanel and the stepper add to it). */
    public static void setValueClamped(Slider slider, float value) {
        slider.setValue(Math.max(slider.getValueFrom(), Math.min(slider.getValueTo(), value)));
    }

    /** The display density (px per dp) of the device's screen, as IntentChooserDialog sizes its grid by. */
    public static float currentDensity() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** currentDensity under the name LayoutChangeListener sizes its grid by. */
    public static float density() {
        return currentDensity();
    }

    /** currentDensity under the name LayoutChangeHandler sizes its grid by. */
    public static float displayDensity() {
        return currentDensity();
    }

    /** DialogUtils.propertyReference under the name RedirectUrlPatternDialog calls. */
    public static kotlin.reflect.KProperty1 propertyReference(kotlin.jvm.internal.ReflectionFactory factory, Class owner, String name, String signature) {
        return DialogUtils.propertyReference(factory, owner, name, signature);
    }

    /** A titled dialog builder (DialogUtils.createDialogBuilder). */
    public static ElevatedDialogBuilder newDialogBuilder(android.content.Context context, int themeResId, int titleResId) {
        return DialogUtils.createDialogBuilder(context, themeResId, titleResId);
    }

    public static void setupDecorView(android.view.View decorView) {
        DialogUtils.prepareDecorView(decorView);
    }

    /** A task run's duration in nanoseconds as OkHttp's task logger prints it (okhttp3 TaskLoggerKt.formatDuration). */
    public static String formatDuration(long nanos) {
        return okhttp3.internal.concurrent.TaskLoggerKt.formatDuration(nanos);
    }

    /** Adds the negative button and shows the dialog (MenuItemDialogClickListener's name for FileUtils2.showWithNegativeButton). */
    public static void showWithNegative(androidx.appcompat.app.AlertDialog.Builder builder, int textResId, android.content.DialogInterface.OnClickListener listener) {
        FileUtils2.showWithNegativeButton(builder, textResId, listener);
    }
}
