package unnamed;

/**
 * The app's named directories as BackupRestorer takes them (FactoryDefinitionF kind 0) and reads
 * them: it casts the value to FileCache for the base directory, so FileCache implements this type
 * and both Koin setups bind it under it, as under FileDirectoryProvider and j63.
 */
public interface DirectorySource {
}
