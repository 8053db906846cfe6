// Named by the Java start path's Koin modules (ServiceDefinitionBlock kind 4 (AdBlockSetup's optional argument)); members from that definition.
package unnamed;

public class FilterUpdater {
    // Named by SettingsSyncer (after it deletes, updates or inserts a filter-list row); what the plain updater does
    // with it shows in no file: nothing. FilterUpdaterImpl fetches an inserted list.
    public void onDeleted(boolean deleted) {
    }

    public void onUpdated(Object version) {
    }

    public void onInserted(int id) {
    }
}
