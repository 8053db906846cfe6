package unnamed;

import android.content.Context;

/**
 * The window's width class as TabThumbnailer sizes its thumbnails by it: below 600 dp COMPACT,
 * below 840 dp MEDIUM, else EXPANDED (the thresholds ThumbnailGenerator and SelectActionFragment use).
 */
public final class WindowSizeUtils {
    private WindowSizeUtils() {
    }

    public static WindowSizeClass j(Context context) {
        int widthDp = context.getResources().getConfiguration().screenWidthDp;
        return widthDp >= 840 ? WindowSizeClass.EXPANDED : widthDp >= 600 ? WindowSizeClass.MEDIUM : WindowSizeClass.COMPACT;
    }
}
