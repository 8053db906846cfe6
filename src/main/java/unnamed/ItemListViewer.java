package unnamed;

// FactoryDefinitionF kind 22's bean, which ModuleLoader binds as AppearanceSettings: it keeps the item list kind 22 passes; no file shows more of it.
public class ItemListViewer extends AppearanceSettings {
    public final ReadOnlyItemList items;

    public ItemListViewer(ReadOnlyItemList items) {
        this.items = items;
    }
}
