// The Koin bean that FactoryDefinitionA kind 0 builds and ModuleLoader binds as Loader, with LoaderCallbacks and
// BrowserCallbacks as secondary types (so DataRequestHandler's BrowserCallbacks lookup gets it). The
// definition's constructor, fields only; no file calls a member through those types. FileSettingsLoader and
// SaveFileTask use the name for a settings-file store (cache, resolveFile, json, write, encode, a registry flow):
// another shape (the start path's Koin shape wins).
package unnamed;

public class Coordinator implements Loader, LoaderCallbacks, BrowserCallbacks {
    /** The app's file directories. */
    public final j63 fileStore;
    public final EntryMapper mapper;
    /** The action registry (action id -> entry). */
    public final Registry registry;

    public Coordinator(j63 fileStore, EntryMapper mapper, Registry registry) {
        this.fileStore = fileStore;
        this.mapper = mapper;
        this.registry = registry;
    }
}
