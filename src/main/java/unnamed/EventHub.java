// Named only by DispatchTask kind 3 that no file creates (through BrowserActivity.getEventHub(), in no file); members from
// those calls.
package unnamed;

public final class EventHub {
    /** Where the window's events go. */
    public final BrowserEventListener listener;

    public EventHub(BrowserEventListener listener) {
        this.listener = listener;
    }
}
