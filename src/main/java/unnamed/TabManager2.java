// Named only by UrlNavigator (ServiceFactory kind 15's tab manager); members from those calls.
package unnamed;

/**
 * The tab manager UrlNavigator is handed (the window's TabManager implements it). UrlNavigator calls nothing
 * through it; it only casts it to BrowserTabManager.
 */
public interface TabManager2 {
}
