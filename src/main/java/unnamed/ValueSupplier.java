// Supertype of MarkerValue and UploadFlagsProvider: a value supplier, member from their get().
// (DataStoreUpdater names a CoroutineContext-element shape under this name: another thing, left.)
package unnamed;

/** Supplies one value. */
public interface ValueSupplier {
    Object get();
}
