// Named only by the Java start path's Koin modules (ModuleLoader; FactoryDefinitionF kind 20); no file shows more of it.
package unnamed;

public class OmniboxState implements OmniboxStateImpl {
}
