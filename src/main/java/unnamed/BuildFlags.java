package unnamed;

/**
 * The app's build constants (the role of a generated BuildConfig): DEBUG is true only in a debug
 * build; this build is the release one.
 */
public final class BuildFlags {
    public static final boolean DEBUG = false;

    private BuildFlags() {
    }

    // Named only by SwitchLambda kind(s) 5 that no file creates; members from those calls.
    public static kotlin.Lazy lastTabFlag;
}
