package unnamed;

/** Process-wide flags set at start (ApplicationInitializer). */
public final class AppFlags {
    /** Set when the app's signing certificate could not be read. */
    public static boolean signatureMissing;

    private AppFlags() {
    }
}
