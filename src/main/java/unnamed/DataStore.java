// The Java start path's Koin key `DataStore` (DataModuleDefinitions 8/18/25, the CacheCleaner definitions,
// BookmarkFragment's lazies): the app's named-directory store. Its readers take it as one: FileAccessCoroutine
// reads TaskRunner3's repository as FileCache, SaveStatesCoroutine its dataStore as FileCache, and
// DataModuleDefinitions 27 hands the same store to SearchEngineList as a FileDirectoryProvider.
package unnamed;

public interface DataStore extends FileDirectoryProvider {
}
