// Named only by the Java start path's Koin modules (ModuleLoader; FactoryDefinitionF kind 22); no file shows more of it.
package unnamed;

public class AppearanceSettings implements AppearanceSettingsImpl {
}
