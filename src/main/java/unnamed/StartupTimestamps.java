package unnamed;

/**
 * Process start times recorded for the startup log: appStartTime is set by WarmupProvider.onCreate
 * (wall-clock milliseconds), which runs before Application.onCreate; null until then.
 */
public final class StartupTimestamps {
    public static Long appStartTime;

    private StartupTimestamps() {
    }
}
