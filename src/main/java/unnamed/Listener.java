// Named only by the Java start path's Koin modules (FactoryDefinitionA's default kind resolves it for Orchestrator); no file shows more of it.
package unnamed;

public interface Listener {
}
