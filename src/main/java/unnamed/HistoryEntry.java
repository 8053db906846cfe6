package unnamed;

import java.util.List;

/**
 * A node of the settings tree (a settings screen and the node it hangs under). Implemented by
 * LazyPreferenceHolder; migrations() lists what the node carries over, empty there.
 * getChildren() is the child screens list that SettingsActivity walks; the nodes with children
 * override it (the *Entry nodes override getMigrations()), a leaf keeps migrations()' empty
 * list.
 */
public interface HistoryEntry {
    List migrations();

    default List getMigrations() {
        return migrations();
    }

    default List getChildren() {
        return getMigrations();
    }
}
