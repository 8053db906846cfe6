// Bean type of the Java start path's Koin modules (AppModules; ExtraDefinitions kind 12; DispatchFunction; ServiceDefinitionBlock kind 14); SuspendActionContinuation2, ToolbarSetupContinuation, ServiceDefinitionBlock only name it as a type, so no file shows more of it.
package unnamed;

public class CacheManager {

    // Named only by ToolbarSetupContinuation kind 5 that no file creates; members from that call (no file sets it).
    public android.content.Context context;
}
