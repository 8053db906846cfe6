// Named only by TabWebViewClient (BrowserActivity.swipeHandle, reset on a page start; another window version's
// swipe handle): the only member called is reset().
package unnamed;

public interface SwipeController {
    void reset();
}
