// Named only by the Java start path's Koin definitions (FactoryDefinitionA's default kind, Orchestrator's argument) and ServiceFactory's cast of the window's external launcher; no file shows more of it.
package unnamed;

public interface Session2 {
}
