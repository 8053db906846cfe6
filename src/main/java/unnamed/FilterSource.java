// Named only by the Java start path's Koin modules (ModuleLoader binds FactoryDefinitionA kind 23's Filter under it); no file shows more of it.
package unnamed;

public interface FilterSource {
}
