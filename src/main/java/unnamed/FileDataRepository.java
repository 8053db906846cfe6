// Named only by ServiceDefinitions2 kind 26 that no file creates; members from that call.
package unnamed;

public final class FileDataRepository {
    public final FileDataStore store;

    public FileDataRepository(FileDataStore store) {
        this.store = store;
    }
}
