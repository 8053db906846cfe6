package unnamed;

/**
 * The app's own record of when Application.onCreate ran, on the clock that StartupTimingReporter
 * shifts ApplicationStartInfo's timestamps onto. Null until something records it, and then the
 * reporter logs only the raw map.
 */
public final class StartupClock {
    public static Long applicationCreateTime;

    private StartupClock() {
    }
}
