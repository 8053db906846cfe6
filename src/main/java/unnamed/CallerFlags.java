package unnamed;

/**
 * Switches for how the intent dispatcher treats its caller. ignoreCallerPackage = true would open
 * every VIEW/SEND as if this app had sent it (not external); it is off, so other apps' intents
 * open as external.
 */
public final class CallerFlags {
    public static boolean ignoreCallerPackage = false;

    private CallerFlags() {
    }
}
