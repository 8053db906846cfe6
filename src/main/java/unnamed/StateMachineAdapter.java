// Named only by the Java start path's Koin modules (FactoryDefinitionF kind 6, which ModuleLoader binds as SettingsSource); no file shows more of it.
package unnamed;

public final class StateMachineAdapter {
    public final StateMachineHost host;

    public StateMachineAdapter(StateMachineHost host) {
        this.host = host;
    }
}
