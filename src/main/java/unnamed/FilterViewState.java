/*
 * ViewModel that holds the search query, MIME filter, enabled flag and loading state for a view
 * over a downloads DAO. Changing the filter sets isDirty and invalidates the registered
 * PagingSourceWrapper, if one is registered. The query starts empty, the filter starts at ALL and
 * isLoading starts false.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

public final class FilterViewState extends ViewModel {
    public final DownloadsDao owner;
    public String query = "";
    public MimeCategory filterMode = MimeCategory.ALL;
    public boolean isEnabled;
    public FlowCollectorWrapper pendingRequest;
    public PagingSourceWrapper listener;
    public boolean isDirty;
    public final MutableStateFlow isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public FilterViewState(DownloadsDao ownerFlow) {
        this.owner = ownerFlow;
    }

    public final void markDirty() {
        this.isDirty = true;
        // If no listener is registered yet, only the dirty flag is set.
        PagingSourceWrapper registration = this.listener;
        if (registration != null) {
            registration.invalidate();
        }
    }

    public final void setFilterMode(MimeCategory mode) {
        // Setting the same mode again does nothing, so repeated calls cause no extra invalidation.
        if (this.filterMode != mode) {
            this.filterMode = mode;
            this.markDirty();
        }
    }
}
