/*
 * Pairs a PreferenceStore with a DataSourceDelegate, both set once at construction; no methods are
 * defined.
 */
package unnamed;

public final class DataSourceAdapter implements DataSource2 {
    public final PreferenceStore store;
    public final DataSourceDelegate source;

    public DataSourceAdapter(PreferenceStore preferenceStore, DataSourceDelegate source) {
        this.store = preferenceStore;
        this.source = source;
    }
}
