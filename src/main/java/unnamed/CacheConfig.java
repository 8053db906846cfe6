// Named only by the Java start path's Koin modules (FactoryDefinitionA's default kind resolves it for Orchestrator); CapacityHintWriter
// takes it as its context but no file shows the type of what it reads there, so no member is declared.
package unnamed;

public interface CacheConfig {
}
