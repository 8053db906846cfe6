// Bean type of the Java start path's Koin modules (ModuleLoader; FactoryDefinitionF kind 16); DeleteItemAction only name it as a type, so no file shows more of it.
package unnamed;

public class ThumbnailStore implements ThumbnailStoreImpl {
}
