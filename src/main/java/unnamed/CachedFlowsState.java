// Named only by DefinitionFactory2 kind 1 (no file creates it), which reads CachedFlows.a to make sure the class is
// initialised; no member is called on it.
package unnamed;

public final class CachedFlowsState {
}
