// Bean type of the Java start path's Koin modules (BrowserModuleInstaller; DataModuleDefinitions kind 2); ModuleTypeFilter, ServiceDefinitions2, BrowserTaskLambda2, DependencyProvider7 only name it as a type, so no file shows more of it.
package unnamed;

public class TabStore implements TabSource {
}
