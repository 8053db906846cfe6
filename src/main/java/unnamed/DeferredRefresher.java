// Named only by SwitchRunnable kind 6 that no file creates; members from those calls.
package unnamed;

public interface DeferredRefresher {
    void refresh();
}
