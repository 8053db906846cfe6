// Bean type of the Java start path's Koin modules (ModuleLoader; BrowsingBeanFactory kind 7); BrowserCoroutine only name it as a type, so no file shows more of it.
package unnamed;

public class CookieCleaner implements CookieCleanerBase {
}
