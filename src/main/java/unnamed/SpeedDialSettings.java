package unnamed;

/**
 * FactoryDefinitionF kind 15's bean, which ModuleLoader binds as FavoriteRepository: the speed
 * dial's settings over its DAO, the remote config and the item provider. No file calls a member
 * of it.
 */
public class SpeedDialSettings extends FavoriteRepository {
    public final SpeedDialDao dao;
    public final ConfigSource config;
    public final ItemProvider items;

    public SpeedDialSettings(SpeedDialDao dao, ConfigSource config, ItemProvider items) {
        this.dao = dao;
        this.config = config;
        this.items = items;
    }
}
