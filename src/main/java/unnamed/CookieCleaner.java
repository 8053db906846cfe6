// Bean type of the Java start path's Koin modules (ModuleLoader; BrowsingBeanFactory kind 7); BrowserCoroutine also use members of it (getCookieManager) that no file declares: left to their area.
package unnamed;

public class CookieCleaner implements CookieCleanerBase {
}
