// The supplier type ListItemProvider, LazyHolder, ContentHolderProvider, LazyInstanceProvider2, EdProvider, LazySingleton and LazyHolder4
// implement (Guava's Supplier shape: get(); Guava is not on the main class path), with the one method they override.
package unnamed;

public interface Provider2<T> {
    T get();
}
