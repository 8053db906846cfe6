package unnamed;

/**
 * The type under which Koin binds ServiceHolder3 (the held session item list); callers cast it back.
 */
public interface HistoryStore2 {
}
