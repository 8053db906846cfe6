package unnamed;

// Looked up only by FactoryDefinitionF kind the default kind (StringRepository); no module binds it and no file shows more of it.
public interface AppLabelProvider {
}
