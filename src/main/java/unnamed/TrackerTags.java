package unnamed;

import androidx.work.Logger;

public abstract class TrackerTags {
    public static final String TAG;

    static {
        // Built once at class initialisation and shared by every use of TAG.
        String tag = Logger.tagWithPrefix("BatteryNotLowTracker");
        xi2.R(tag, "tagWithPrefix(...)");
        TAG = tag;
    }
}
