/*
 * Pairs a FileProvider2 with a TabBarPreferenceTree built from arguments 256 and 14, and exposes
 * them as a CacheProvider.
 */
package unnamed;

public final class CacheHolder implements CacheProvider {
    public final FileProvider2 source;
    public final TabBarPreferenceTree buffer;

    public CacheHolder(FileProvider2 fileProvider) {
        this.source = fileProvider;
        this.buffer = new TabBarPreferenceTree(256, 14);
    }
}
