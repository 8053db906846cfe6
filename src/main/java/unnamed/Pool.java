// Named only by the Java start path's Koin definitions (FactoryDefinitionA's default kind resolves it for Orchestrator's constructor); no file shows more of it.
package unnamed;

public interface Pool {
}
