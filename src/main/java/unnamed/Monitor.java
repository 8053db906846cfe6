package unnamed;

import java.util.List;

/**
 * The database query log the repositories report to (DbQueryLogger, bound in Koin): each query
 * with its table, name, arguments and duration.
 */
public interface Monitor {
    void logQuery(String table, String name, List args, long duration);
}
