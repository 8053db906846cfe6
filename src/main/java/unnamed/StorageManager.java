// Named only by the Java start path's Koin modules (FactoryDefinitionD kind 27 resolves it for SyncCoordinator's storage);
// SyncCoordinator calls sync() on it, whose work no file shows, so no member is declared.
package unnamed;

public interface StorageManager {
}
