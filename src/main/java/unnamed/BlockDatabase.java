// The Koin key of FactoryDefinitionA kind 18's bean (BrowserModuleInstaller code 18), which AdBlockEntityDaoImpl implements; no file calls more of it.
package unnamed;

public interface BlockDatabase {
}
