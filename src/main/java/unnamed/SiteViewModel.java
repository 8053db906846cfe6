package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model of the site-settings list (SiteFragment) and its site dialog, which ask the
 * fragment factory for it by class (ViewModelFactory kind 0x17). One class for the three shapes its
 * callers use: the load of CoroutineTask kind 26 (source, target), the search
 * of TaskContinuation kind 18 (dao, query, results, updated) and the list the site dialog's OK reads
 * (ClickHandler kind 18: sites, remove).
 */
public class SiteViewModel extends StateViewModel {
    // Set once SiteFragment has started the view model's load, so a recreated fragment does not start it again.
    public boolean initialized;
    // The site list's search text, restored into the search view when the options menu is rebuilt.
    public String searchQuery = "";
    // The stored site settings that the list loads and searches.
    public final SiteSettingsRepository dao;
    // The sites the list shows: the list state (StateViewModel) the site dialog's save reads and replaces.
    public final MutableStateFlow sites = stateFlow;
    // Told after each search has published its rows.
    public final MutableSharedFlow updated = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /**
     * What the first load (CoroutineTask kind 26) reads from, as getSource() returns it; it hides StateViewModel's
     * reading-list source, which this view model has none of.
     */
    public final ListViewModel.Source source;

    public SiteViewModel(SiteSettingsRepository dao) {
        super(StateFlowKt.MutableStateFlow(CollectionsKt.emptyList()));
        this.dao = dao;
        this.source = continuation -> dao.getAll(continuation);
    }

    /** The search text, under the name the search (TaskContinuation kind 18) reads it by. */
    public final String getQuery() {
        return searchQuery;
    }

    /** Where the search publishes its rows: the listed sites. */
    public final MutableStateFlow getResults() {
        return sites;
    }

    /** Where the first load (CoroutineTask kind 26) publishes: the listed sites. */
    public final SiteRows getTarget() {
        return new SiteRows(sites);
    }

    /** What the first load reads from: every stored site (the store's query, with the hub's continuation). */
    public final ListViewModel.Source getSource() {
        return source;
    }

    /**
     * A site set back to its defaults (the site dialog's OK, SiteFragment.deleteEntry) leaves the list, matched by host
     * (the dialog hands its edited copy), and its stored row is deleted on the IO dispatcher (SiteSettingsJob kind 0).
     */
    public final void remove(Object site) {
        String host = site instanceof SiteSettings ? ((SiteSettings) site).host : ((SiteSettingsEntry) site).host;
        List list = new ArrayList((Collection) sites.getValue());
        for (Object item : (Collection) sites.getValue()) {
            if (item instanceof SiteSettingsEntry && host.equals(((SiteSettingsEntry) item).host)) {
                CoroutineLaunchers.launch(ConstraintFlags.viewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), null, new SiteSettingsJob(this, (SiteSettingsEntry) item, null, 0), 2);
                list.remove(item);
            } else if (item instanceof SiteSettings && host.equals(((SiteSettings) item).host)) {
                list.remove(item);
            }
        }
        sites.setValue(list);
    }
}
