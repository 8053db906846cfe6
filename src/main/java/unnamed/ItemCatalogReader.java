package unnamed;

// FactoryDefinitionF kind 21's bean, which ModuleLoader binds as ThemeSettings: it keeps what kind 21 passes; no file shows more of it.
public class ItemCatalogReader extends ThemeSettings {
    public final ConfigSource config;
    public final ItemCatalog catalog;
    public final ReadOnlyItemList items;

    public ItemCatalogReader(ConfigSource config, ItemCatalog catalog, ReadOnlyItemList items) {
        this.config = config;
        this.catalog = catalog;
        this.items = items;
    }
}
