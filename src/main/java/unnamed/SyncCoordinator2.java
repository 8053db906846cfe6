// Named only by ServiceFactory4 kind 16 that no file creates; members from that call. SyncCoordinator (FactoryDefinitionD
// kind 27's eight-argument coordinator) is another thing under the name.
package unnamed;

public final class SyncCoordinator2 {
    public final PreferenceStore preferences;
    public final FileDirectoryProvider directories;
    public final Telemetry telemetry;
    public final ScriptRepository scripts;
    public final AdBlockEntityRepository entities;

    public SyncCoordinator2(PreferenceStore preferences, FileDirectoryProvider directories, Telemetry telemetry, ScriptRepository scripts, AdBlockEntityRepository entities) {
        this.preferences = preferences;
        this.directories = directories;
        this.telemetry = telemetry;
        this.scripts = scripts;
        this.entities = entities;
    }
}
