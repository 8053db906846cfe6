package unnamed;

// FactoryDefinitionF kind 20's bean, which ModuleLoader binds as OmniboxState: it keeps the search engine list; no file shows more of it.
public class EngineListProvider extends OmniboxState {
    public final EngineList engines;

    public EngineListProvider(EngineList engines) {
        this.engines = engines;
    }
}
