// Bean type of the Java start path's Koin modules (ModuleLoader; FactoryDefinitionF kind 21); BrowserActivity, WebBottomSheetFragment, WindowJobs only name it as a type, so no file shows more of it.
package unnamed;

public class ThemeSettings implements ThemeSettingsImpl {
}
