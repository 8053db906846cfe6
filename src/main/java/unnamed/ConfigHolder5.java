// UrlNavigationHandler's URL-pattern delegate: the stored pattern entries (open, redirect and block patterns) it walks
// for each navigation.
package unnamed;

public final class ConfigHolder5 {
    public final LocalDataSource config;

    public ConfigHolder5(LocalDataSource config) {
        this.config = config;
    }
}
