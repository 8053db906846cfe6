// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; FactoryDefinitionD kind 23); SwitchingProvider only name it as a type, so no file shows more of it.
package unnamed;

public class ThemeManager implements ThemeSource {
}
