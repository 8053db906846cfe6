/*
 * Holds a PreferenceStore as a DataSource2, adding no behaviour of its own.
 */
package unnamed;

public final class DelegatingSource2 implements DataSource2 {
    public final PreferenceStore delegate;

    public DelegatingSource2(PreferenceStore preferenceStore) {
        this.delegate = preferenceStore;
    }
}
