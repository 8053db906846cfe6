// Named by the Java start path's Koin modules (FactoryDefinitionD kind 27 resolves it for SyncCoordinator's cache; AppModules
// binds it). SyncCoordinator calls sync() on it and ThemedActivity reads settings delegates from it, but no file shows
// their work or the keys behind them, so no member is declared.
package unnamed;

public class CacheStore {
}
