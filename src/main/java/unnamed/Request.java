// The request type FactoryDefinitionA resolves from Koin for Interceptor (kind 26) and Orchestrator (default kind);
// BlockPatternSync keeps one and takes a copy of it (its one called member). No file shows more of it.
package unnamed;

public interface Request {
    Object copy();
}
