// UrlNavigationHandler's name for the URL-pattern store (UrlPatternDelegate): config = the stored pattern entries
// (open, redirect and block patterns) it walks for each navigation.
package unnamed;

public final class ConfigHolder5 extends UrlPatternDelegate {
    public final LocalDataSource config;

    public ConfigHolder5(LocalDataSource config) {
        super(config);
        this.config = config;
    }
}
