// Named only by the Java start path's Koin modules (FactoryDefinitionA's default kind resolves it for Orchestrator); CapacityHintWriter
// takes it as its context and reads dataStore.directory("filter_list") there: the app's named directories (FileCache, as
// HistoryStore3's dataStore).
package unnamed;

public interface CacheConfig {
    FileCache getDataStore();
}
