// Named only by ClickDispatcher3 kind 9 that no file creates; members from that call.
package unnamed;

public interface Refreshable {
    void refresh();
}
