// Named only by DispatchTask kind 3 that no file creates: the EventHub's listener, which kind 3 posts to as an EventSink.
package unnamed;

public interface BrowserEventListener extends EventSink {
}
