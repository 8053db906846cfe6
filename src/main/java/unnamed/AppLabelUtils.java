package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;

import com.google.android.material.motion.MotionUtils;

import java.util.List;
import java.util.Locale;

/**
 * Colour-code text helpers of the colour preference (HexColorTextWatcher), and the theme duration
 * lookup of the search bar animation, which forwards to Material's MotionUtils.
 */
public final class AppLabelUtils {
    private AppLabelUtils() {
    }

    /** The colour that text such as "#12AB34" or "#8012AB34" names, or null when it names none. */
    public static Integer parseColor(String text) {
        if (text.length() == 0) {
            return null;
        }
        try {
            return Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The colour as "#AARRGGBB", which parseColor reads back. */
    public static String formatColor(int color) {
        return String.format(Locale.ROOT, "#%08X", color);
    }

    public static int getIntAttr(Context context, int attr, int defaultValue) {
        return MotionUtils.resolveThemeDuration(context, attr, defaultValue);
    }

    /**
     * The label of the first installed app among the packages (EditDialogPresenter asks one package at a time), or
     * null when none is installed.
     */
    public static String getAppLabel(Context context, List<String> packageNames) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packageNames) {
            try {
                return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
            } catch (PackageManager.NameNotFoundException notInstalled) {
                // Try the next package.
            }
        }
        return null;
    }
}
