package unnamed;

// FactoryDefinitionF kind 16's bean, which ModuleLoader binds as ThumbnailStore (built with no arguments); no file shows more of it.
public class SimpleProvider extends ThumbnailStore {
}
