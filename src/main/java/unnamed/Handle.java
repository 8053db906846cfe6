// Named only as the type ForwardingHandle implements (it holds the BookmarkRepository that BrowserCoroutine reads);
// DeferredRunnable2 reads a `cancelled` flag through another shape of the name.
package unnamed;

public interface Handle {
}
