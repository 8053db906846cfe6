package unnamed;

// BackupRestorer's constructor type (FactoryDefinitionF kind 0 resolves it from Koin); BackupRestorer keeps it in a field and calls nothing on it, so no file shows more of it.
public interface FileStoreHelper {
}
