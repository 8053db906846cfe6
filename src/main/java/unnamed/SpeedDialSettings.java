package unnamed;

/**
 * FactoryDefinitionF kind 15's bean, which ModuleLoader binds as FavoriteRepository: the speed
 * dial's initial-items loader over its DAO, the remote config (ModuleLoader's ConfigSource is
 * RemoteConfig) and the item provider. It is the Java module graph's InitialItemsLoaderImpl
 * (DeleteItemAction kinds 7, 14 and 18): load() follows InitialItemsLoader's rule.
 */
public class SpeedDialSettings extends FavoriteRepository implements InitialItemsLoaderImpl {
    public final SpeedDialDao dao;
    public final ConfigSource config;
    public final ItemProvider items;

    public SpeedDialSettings(SpeedDialDao dao, ConfigSource config, ItemProvider items) {
        this.dao = dao;
        this.config = config;
        this.items = items;
    }

    @Override
    public final Object getConfig() {
        return config;
    }

    @Override
    public final Object getDao() {
        return dao;
    }

    /** Runs DeleteItemAction kind 7 once on the app scope until the items were added (InitialItemsLoader). */
    @Override
    public final void load() {
        new InitialItemsLoader((RemoteConfig) config, dao, org.koin.java.KoinJavaComponent.get(AppScope.class)).load();
    }
}
