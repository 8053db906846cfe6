package unnamed;

/**
 * Set once the Application has started Koin; the dispatcher names it when Koin is missing.
 */
public final class RangeUtils {
    public static boolean started;
}
