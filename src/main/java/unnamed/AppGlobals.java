package unnamed;

/**
 * App-wide values that the Application sets while starting (BerryApplication) and the screens read.
 */
public final class AppGlobals {
    /** The chosen accent colour ("Blue", "Blue variant", ...), or null for the default theme. */
    public static String themeName;
}
