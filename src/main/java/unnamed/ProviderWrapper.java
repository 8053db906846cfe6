/*
 * ProviderHandle that only holds the FileProvider2 it was built with.
 */
package unnamed;

public final class ProviderWrapper implements ProviderHandle {
    public final FileProvider2 provider;

    public ProviderWrapper(FileProvider2 provider) {
        super();
        this.provider = provider;
    }
}
