// Bean type of the Java start path's Koin modules (AppModules; ExtraDefinitions kind 12; DispatchFunction; ServiceDefinitionBlock kind 14); SuspendActionContinuation2, ToolbarSetupContinuation, ServiceDefinitionBlock only name it as a type, so no file shows more of it.
package unnamed;

public class CacheManager {
}
