// ServiceDefinitions kind 1's SyncCoordinator shape (PreferenceStore, LocalDataSource): AppModules binds it as the
// ExtensionController, so it is one; no call reads a member, so it only keeps what it is built with. SyncCoordinator keeps the
// eight-argument shape (FactoryDefinitionD kind 27), SyncCoordinator2 ServiceFactory4 kind 16's.
package unnamed;

public final class SyncCoordinator3 extends ExtensionController {
    public final PreferenceStore preferences;
    public final LocalDataSource source;

    public SyncCoordinator3(PreferenceStore preferences, LocalDataSource source) {
        this.preferences = preferences;
        this.source = source;
    }
}
