package unnamed;

/**
 * The app's build constants (the role of a generated BuildConfig): DEBUG is true only in a debug
 * build; this build is the release one.
 */
public final class BuildFlags {
    public static final boolean DEBUG = false;

    private BuildFlags() {
    }
}
