// Named only by the Java start path's Koin modules (ModuleLoader; FactoryDefinitionA kind 22); no file shows more of it.
package unnamed;

public interface RuleSyncImpl {
}
