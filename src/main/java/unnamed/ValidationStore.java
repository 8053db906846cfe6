// Named only by the Java start path's Koin modules (ServiceFactory4 kind 20); no file shows more of it.
package unnamed;

public final class ValidationStore {
    public final ConfigProvider config;

    public ValidationStore(ConfigProvider config) {
        this.config = config;
    }
}
