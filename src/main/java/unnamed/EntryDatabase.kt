// EntryList's store: DataModuleDefinitions hands it the Koin DataStore, the app's named-directory store,
// as SearchEngineList takes the same key as a FileDirectoryProvider.
package unnamed

typealias EntryDatabase = FileDirectoryProvider
