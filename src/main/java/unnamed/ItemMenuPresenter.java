// BookmarkMenuPresenter's supertype; BrowserTaskLambda3 kind 2 (the row icon it launches) reads the presenter's favicon
// store through it.
package unnamed;

public interface ItemMenuPresenter {
    FaviconManager getHelper();
}
