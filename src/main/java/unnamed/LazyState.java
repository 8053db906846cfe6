/*
 * Keeps a settings repository and a client, and builds a LazyMatrix loader from a ProviderFactory3
 * created with this instance and byte 16.
 */
package unnamed;

public final class LazyState {
    public final SettingsRepository cache;
    public final TitleNormalizerSource client;
    public final LazyMatrix loader;

    public LazyState(SettingsRepository cache, TitleNormalizerSource preferenceApiClient) {
        this.cache = cache;
        this.client = preferenceApiClient;
        // This instance reaches the factory before loader is assigned.
        ProviderFactory3 factory = new ProviderFactory3(this, (byte) 16);
        this.loader = new LazyMatrix(factory);
    }
}
