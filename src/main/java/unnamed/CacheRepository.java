// Named only by ServiceDefinitions2 kind 22 that no file creates; members from that call.
package unnamed;

public final class CacheRepository {
    public final FileProvider2 files;
    public final CacheSettings settings;

    public CacheRepository(FileProvider2 files, CacheSettings settings) {
        this.files = files;
        this.settings = settings;
    }
}
