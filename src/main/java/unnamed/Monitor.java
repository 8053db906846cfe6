package unnamed;

import java.util.List;

/**
 * The database query log the repositories report to (DbQueryLogger, bound in Koin): each query
 * with its table, name, arguments and duration.
 */
public interface Monitor extends MonitorImpl {
    void logQuery(String table, String name, List args, long duration);

    /** Kotlin callers pass a kotlin.time.Duration; it reaches logQuery as its raw long. */
    default void logQuery(String table, String name, List args, kotlin.time.Duration duration) {
        logQuery(table, name, args, ve1.rawOf(duration));
    }

    /** AllowPatternRepository's name for logQuery. */
    default void onQuery(String table, String name, List args, kotlin.time.Duration duration) {
        logQuery(table, name, args, duration);
    }

    /** The count collectors' name for logQuery. */
    default void log(String table, String name, List args, long duration) {
        logQuery(table, name, args, duration);
    }
}
