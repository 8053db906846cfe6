// Named only by DispatchTask kind 7 that no file creates; members from that call.
package unnamed;

/** Something DispatchTask kind 7 refreshes when it runs. */
public interface RefreshTarget {
    void refresh();
}
