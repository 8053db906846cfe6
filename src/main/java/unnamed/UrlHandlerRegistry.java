// The URL-pattern registry (Koin bean 14 of BrowserProviderFactory, made from the factory's preferences):
// rules = the stored pattern entries UrlNavigator walks (open / redirect / close patterns),
// entries = the per-site handler entries UrlHandler matches against a page URL.
package unnamed;

public class UrlHandlerRegistry {
    public final Object preferences;
    public final RuleList rules = new RuleList();
    public final HandlerStore entries = new HandlerStore();

    public UrlHandlerRegistry(Object preferences) {
        this.preferences = preferences;
    }
}
