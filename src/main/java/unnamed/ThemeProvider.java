// Bean type of the Java start path's Koin modules (DispatchFunction; DefinitionBlock kind 7; ModuleLoader; BrowsingBeanFactory kind 6); ThemeStore, DefinitionBlock only name it as a type, so no file shows more of it.
package unnamed;

public class ThemeProvider {
}
