// The view model of ViewModelFactory kinds 26/27 (WebStorageFragment's getViewModel); members from the calls.
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The web-storage site list: every origin that holds data, the ones the search shows, and
 * the cleaner that reads and deletes them. BrowserTaskContinuation2 loads it (WebStorageViewModelJob kind 2),
 * DialogClickHandler / ActionClickListener2 delete one origin or all of them (ExecuteKindTask, SuspendTask kind 17).
 */
public class SettingsOwner extends ViewModel {
    /** Lists and deletes the WebView's stored origins. */
    public final WebStorageCleaner webStorageCleaner;
    /** Set by WebStorageFragment.onCreate once per view model, so a recreated fragment does not start the load again. */
    public boolean initialized;
    /** The search text; WebStorageFragment restores it into its SearchView. */
    public String query = "";
    /** The web storage origins listed (OriginEntry); DialogClickHandler drops a deleted origin from it. */
    public List origins = Collections.emptyList();
    /** The origins the current query shows (applyQuery). */
    public final MutableStateFlow itemsFlow = StateFlowKt.MutableStateFlow(Collections.emptyList());

    /** Read only by ExecuteKindTask's else kind, which no file creates; nothing sets it. */
    public Object userInfo;

    public SettingsOwner(WebStorageCleaner webStorageCleaner) {
        this.webStorageCleaner = webStorageCleaner;
    }

    /** origins under the name BrowserTaskContinuation2's load sets (store.sites). */
    public final List getSites() {
        return origins;
    }

    public final void setSites(List sites) {
        this.origins = sites;
    }

    /** Shows the origins whose name contains the query, ignoring case; an empty query shows them all. */
    public final void applyQuery(String query) {
        if (query.length() == 0) {
            itemsFlow.setValue(origins);
            return;
        }
        ArrayList matches = new ArrayList<>();
        for (Object item : origins) {
            if (StringExtensions.contains(((OriginEntry) item).origin, query, true)) {
                matches.add(item);
            }
        }
        itemsFlow.setValue(matches);
    }
}
