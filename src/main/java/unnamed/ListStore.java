// Named only by the Java start path's Koin modules (BrowserModuleInstaller.registerSyncServices; DataModuleDefinitions kind 17,
// whose EntryListSync is this bean); no file shows more of it. (ReadingListFragment's cast of its adapter's first argument is
// FaviconManager, the type ListSubmitter's reading-list constructor takes.)
package unnamed;

public class ListStore implements ListSource {
}
