// Named only by the Java start path's Koin modules (BrowserModuleInstaller.registerSyncServices; DataModuleDefinitions kind 17,
// whose EntryListSync is this bean) and ReadingListFragment's cast of that bean; no file shows more of it.
package unnamed;

public class ListStore implements ListSource {
}
