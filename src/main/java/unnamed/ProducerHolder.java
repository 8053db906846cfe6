// Named only by the Java start path's Koin modules (ModuleLoader; FactoryDefinitionA kind 2); no file shows more of it.
package unnamed;

public interface ProducerHolder {
}
