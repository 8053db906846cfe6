package unnamed;

// Looked up only by FactoryDefinitionF kind 21 (ItemCatalogReader) and the default kind (StringRepository); no module binds it and no file shows more of it.
public interface ItemCatalog {
}
