/*
 * Static adapters over newer Android framework calls for back gestures, notifications,
 * accessibility nodes and activity options; each one calls straight through to the platform
 * method. The class is abstract and holds only static methods, so it is never instantiated. The
 * back-event adapter copies the platform event into BackEventData and reads the frame time only
 * where the running SDK provides it.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.ApplicationStartInfo;
import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

public abstract class CompatApi2 {
    public static final BackEventData toBackEventCompat(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();

        long frameTimeMillis;
        // The frame time getter exists only from SDK 36, so on older devices the result carries 0
        // in its place.
        if (Build.VERSION.SDK_INT >= 36) {
            frameTimeMillis = backEvent.getFrameTimeMillis();
        } else {
            frameTimeMillis = 0;
        }

        // The constructor takes progress first, then the touch coordinates, so the arguments are
        // not in the order they were read above.
        return new BackEventData(progress, touchX, touchY, swipeEdge, frameTimeMillis);
    }

    public static void setShortCriticalTextCompat(Notification.Builder builder) {
        // Always passes null rather than taking text from the caller.
        builder.setShortCriticalText((CharSequence)null);
    }

    public static int getCheckedCompat(AccessibilityNodeInfo info) {
        return info.getChecked();
    }

    public static CharSequence getSupplementalDescriptionCompat(AccessibilityNodeInfo info) {
        return info.getSupplementalDescription();
    }

    public static int getExpandedStateCompat(AccessibilityNodeInfo info) {
        return info.getExpandedState();
    }

    public static boolean isFieldRequiredCompat(AccessibilityNodeInfo info) {
        return info.isFieldRequired();
    }

    public static void setPassThroughCompat(ActivityOptions options, boolean pass) {
        options.setAllowPassThroughOnTouchOutside(pass);
    }
}
