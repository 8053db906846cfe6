// Named by the Java start path's Koin modules (ServiceDefinitions kind 2); members from that definition.
package unnamed;

public class LocalDataSource {
    public final FileDirectoryProvider provider;

    public LocalDataSource(FileDirectoryProvider provider) {
        this.provider = provider;
    }
}
