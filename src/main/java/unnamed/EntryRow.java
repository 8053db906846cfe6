// Named only by ClickDispatcher kind 11 that no file creates; members from those calls.
package unnamed;

/** A list row whose clicks go to its entry-click listener with the row's entry. */
public class EntryRow {
    public Listener listener;

    public interface Listener {
        void onEntryClick(ListEntry entry);
    }
}
