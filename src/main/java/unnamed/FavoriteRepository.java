// Named only by the Java start path's Koin modules (ModuleLoader; FactoryDefinitionF kind 15); no file shows more of it.
package unnamed;

public class FavoriteRepository implements FavoriteRepositoryImpl {
}
