package unnamed;

import com.google.firebase.StandInApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * App-wide values that the Application sets while starting (BerryApplication) and the screens read.
 */
public final class AppGlobals {
    /** The chosen accent colour ("Blue", "Blue variant", ...), or null for the default theme. */
    public static String themeName;
    /** Whether the Material You colours of the device are applied instead of a named theme. */
    public static boolean useDynamicTheme;
    /** Wall-clock times of the Application's construction and of the start of its onCreate. */
    public static long constructTime;
    public static long startTime;
    /** This process's name (":kill" and other suffixes run separate processes). */
    public static String processName;
    public static boolean tracingAllowed;
    /** Package name override: callers whose class name contains overrideClassName see overridePackageName (or the WebView's package). */
    public static boolean overrideEnabled;
    public static String overrideClassName = "";
    public static String overridePackageName = "";
    /** The shared analytics instance (made once, under analyticsLock) and whether the previous run crashed (Crashlytics). */
    public static volatile FirebaseAnalytics analytics;
    public static final Object analyticsLock = new Object();
    public static boolean didCrash;

    /** The shared analytics instance, made on first use for the context of the default Firebase (stand-in) app, which the process start initialises. */
    public static FirebaseAnalytics getAnalytics() {
        if (analytics == null) {
            synchronized (analyticsLock) {
                if (analytics == null) {
                    analytics = FirebaseAnalytics.getInstance(StandInApp.getInstance().getApplicationContext());
                }
            }
        }
        return analytics;
    }
}
