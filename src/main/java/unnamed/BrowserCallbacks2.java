// Named only by ServiceFactory's activity-form default kind (29 and up), which no file creates; members from that
// call: it is built from the window's event sink, and no file calls a member of it.
package unnamed;

public class BrowserCallbacks2 {
    public final EventSink events;

    public BrowserCallbacks2(EventSink events) {
        this.events = events;
    }
}
