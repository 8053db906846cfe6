// Named by the Java start path's Koin modules (ServiceDefinitions kind 8); members from that definition.
package unnamed;

public class SiteSettingsCache {
    public final FileDirectoryProvider provider;

    public SiteSettingsCache(FileDirectoryProvider provider) {
        this.provider = provider;
    }
}
