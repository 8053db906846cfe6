// Named only by the Java start path's Koin modules (ModuleLoader kind 12, bound with ResourceLoaderImpl; FactoryDefinitionB
// hands it to DebugPageHandler, which does not keep it); no built file shows more of it.
package unnamed;

public class ResourceLoader implements ResourceLoaderImpl {
}
