// The ad-block filter updater bean (FactoryDefinitionA kind 27; ModuleLoader binds it under Response): the settings, the app's
// file directories (fileStore: SyncedEntitiesLoader/Writer read their files under it), the connection state, the job
// controller it reports to and the filter-list DAO. No file shows a method of its own.
package unnamed;

public final class Updater implements Response {
    public final ConfigSource settings;
    public final j63 fileStore;
    public final Config config;
    public final ResultAdapter resultAdapter;
    public final AdBlockEntityDaoImpl dao;

    public Updater(ConfigSource settings, j63 fileStore, Config config, ResultAdapter resultAdapter, AdBlockEntityDaoImpl dao) {
        this.settings = settings;
        this.fileStore = fileStore;
        this.config = config;
        this.resultAdapter = resultAdapter;
        this.dao = dao;
    }
}
