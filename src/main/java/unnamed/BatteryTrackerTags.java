/*
 * Keeps one log tag, computed once when the class initializes by passing "BatteryChrgTracker" to
 * WorkManager's Logger.tagWithPrefix.
 */
package unnamed;

public abstract class BatteryTrackerTags {
    public static final String TAG;

    static {
        String tag = androidx.work.Logger.tagWithPrefix("BatteryChrgTracker");
        TAG = tag;
    }
}
