package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** System-bar helpers for a dialog's window (IntentChooserDialog's sheet). */
public final class WindowHelper {
    private WindowHelper() {
    }

    /** Gives target the status and navigation bar colours of source, so a sheet looks like the window under it. */
    public static void copySystemBars(Window source, Window target) {
        target.setStatusBarColor(source.getStatusBarColor());
        target.setNavigationBarColor(source.getNavigationBarColor());
    }

    /**
     * Hides the bars that the flags name, to show again only while swiped in; with extendCutout the
     * window also lays out into a display cutout on the short edges.
     */
    public static void applyFullscreen(Window window, boolean hideStatusBar, boolean hideNavigationBar, boolean extendCutout) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        int types = 0;
        if (hideStatusBar) {
            types |= WindowInsetsCompat.Type.statusBars();
        }
        if (hideNavigationBar) {
            types |= WindowInsetsCompat.Type.navigationBars();
        }
        if (types != 0) {
            controller.hide(types);
        }
        if (extendCutout && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
