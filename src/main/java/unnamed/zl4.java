// Join: javax.inject.Provider (get()), the provider type of StoreBundle, DualProvider, EdProvider, StoreHolder and TaggedDelegate2.
package unnamed;

public interface zl4<T> extends javax.inject.Provider<T> {
}
