// A page view that a WebTab shows instead of its WebView (WebTab.secondaryPage, after the home page): a ViewProvider
// that takes the tab's touch interceptor and its dark-mode colours. No file in the tree sets one.
package unnamed;

public interface SecondaryPageView extends ViewProvider {
    void setTouchEventInterceptor(DispatchCallback interceptor);

    void updateColors(boolean darkMode);
}
