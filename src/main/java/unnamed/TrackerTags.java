package unnamed;

public abstract class TrackerTags {
    public static final String TAG;

    static {
        // Built once at class initialisation and shared by every use of TAG.
        String tag = pv2.i("BatteryNotLowTracker");
        xi2.R(tag, "tagWithPrefix(...)");
        TAG = tag;
    }
}
