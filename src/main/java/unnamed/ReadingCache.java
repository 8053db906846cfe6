// Named by the Java start path's Koin modules (ServiceDefinitions kind 0); members from that definition.
package unnamed;

public class ReadingCache {
    public final LocalDataSource source;

    public ReadingCache(LocalDataSource source) {
        this.source = source;
    }
}
