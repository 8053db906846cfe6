// The Java start path's sync entry-list store: BrowserModuleInstaller.registerSyncServices binds it
// to DataModuleDefinitions 15 (EntryListReader over EntryList), with EntrySource as its secondary type. EntryStore (same first
// name in that line) is the download restarter EntrySaver implements, which the downloads screen casts to.
package unnamed;

public interface EntryStore2 {
}
