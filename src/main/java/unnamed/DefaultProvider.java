package unnamed;

// FactoryDefinitionF kind 2's bean, which BrowserModuleInstaller binds as DefaultModuleStore (built with no arguments); no file shows more of it.
public class DefaultProvider extends DefaultModuleStore {
}
