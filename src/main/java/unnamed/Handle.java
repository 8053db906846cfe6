// Named only as the type ForwardingHandle implements (it holds the BookmarkRepository that BrowserCoroutine reads);
// DeferredRunnable2 reads a `cancelled` flag through another shape of the name (listed in names21's findings).
package unnamed;

public interface Handle {
}
