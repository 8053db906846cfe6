package unnamed;

import java.util.List;

/**
 * A node of the settings tree (a settings screen and the node it hangs under). Implemented by
 * LazyPreferenceHolder; migrations() lists what the node carries over, empty there.
 */
public interface HistoryEntry {
    List migrations();
}
