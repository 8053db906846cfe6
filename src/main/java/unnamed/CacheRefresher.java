// Named only by ToolbarSetupContinuation kind 27 that no file creates; members from that call.
package unnamed;

/** A cache that kind 27 empties and then fills again, so it holds only freshly loaded data. */
public interface CacheRefresher {
    void clear();

    void load();
}
