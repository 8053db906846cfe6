// Named only by the Java start path's Koin modules (ModuleLoader binds FactoryDefinitionA kind 27's Updater under it; kind 26's Interceptor takes it); no file shows a member of it.
package unnamed;

public interface Response {
}
