/*
 * Resolves theme colors for widgets from attribute ids. getThemeColor and getColorStateList each
 * read one attribute through TypedHolder, using the shared one-slot tempStateArray.
 * getDisabledColor builds on both to find a color for the disabled state. checkAppCompatTheme only
 * logs an error, and does not throw, when the theme lacks the AppCompat attribute it checks.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeUtils
{
    /**
     * A TypedValue reused by getDisabledColor, created on first use in each thread.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();
    /**
     * A negative state id matches any state in which enabled is not set.
     */
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Each lookup overwrites this slot before use; the color parameter it receives is an attribute
     * id, not a color value.
     */
    public static final int[] tempStateArray = new int[1];

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray a = context.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
        try {
            if (!a.hasValue(117)) {
                String view_error = "View " + String.valueOf(view.getClass()) + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).";
                Log.e("ThemeUtils", view_error);
            }
        }
        finally {
            // Recycled in finally so the array returns to the pool even if the check throws.
            a.recycle();
        }
    }

    public static int getDisabledColor(Context context, int color) {
        ColorStateList csl = getColorStateList(context, color);
        // A stateful list already defines the disabled color; its default color is the fallback
        // when no entry matches.
        if (csl != null && csl.isStateful()) {
            int ret = csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
            return ret;
        }
        ThreadLocal threadLocal = typedValueCache;
        TypedValue typedValue = (TypedValue)threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        Resources.Theme theme = context.getTheme();
        int disabledAlpha = android.R.attr.disabledAlpha;
        theme.resolveAttribute(disabledAlpha, typedValue, true);
        float disabledAlphaValue = typedValue.getFloat();
        int baseColor = getThemeColor(context, color);
        int baseAlpha = Color.alpha(baseColor);
        // Otherwise the base color's alpha is scaled by the theme's android:disabledAlpha while
        // RGB is kept. For example, alpha 255 with 0.5 gives round(127.5) = 128.
        int disabledColor = ColorUtils.setAlphaComponent(baseColor, Math.round((float)baseAlpha * disabledAlphaValue));
        return disabledColor;
    }

    public static int getThemeColor(Context context, int color) {
        tempStateArray[0] = color;
        TypedHolder a = TypedHolder.obtainAttributes(context, null, tempStateArray);
        try {
            TypedArray tempTypedArray = (TypedArray)a.secondary;
            // Returns 0 when the attribute does not resolve to a color.
            int ret = tempTypedArray.getColor(0, 0);
            return ret;
        }
        finally {
            a.recycle();
        }
    }

    public static ColorStateList getColorStateList(Context context, int color) {
        tempStateArray[0] = color;
        TypedHolder a = TypedHolder.obtainAttributes(context, null, tempStateArray);
        try {
            ColorStateList ret = a.getColorStateList(0);
            return ret;
        }
        finally {
            a.recycle();
        }
    }
}
