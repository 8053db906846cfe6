package unnamed;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDispatcher extends ViewModel {
    public final SiteSettingsRepository scope;
    public final MutableStateFlow state;
    public final StateFlow stateHolder;
    public final MutableSharedFlow<Unit> queue;
    public boolean active;
    public String label;
    public SiteSettingsArgs listener;
    public SiteSettingPolicy mode;

    public ItemDispatcher(SiteSettingsRepository scope) {
        this.scope = scope;
        this.state = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.stateHolder = FlowKt.asStateFlow(this.state);
        this.queue = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.label = "";
        this.mode = SiteSettingPolicy.BLOCK;
    }

    /**
     * Returns at once; the item goes to a FlowEmitCoroutine launched on io with tag 0, and requeue
     * uses tag 1.
     */
    public final void enqueue(SiteSettingsEntry item) {
        Intrinsics.checkNotNullParameter(item, "item");
        CoroutineLaunchers.launch(ScopeProvider.getScope(this), Dispatchers.getIO(), null, new FlowEmitCoroutine(this, item, null, 0), 2);
    }

    /**
     * Nothing changes before this returns; the value is handed to a coroutine launched on io.
     */
    public final void setSyncing(boolean value) {
        CoroutineLaunchers.launch(ScopeProvider.getScope(this), Dispatchers.getIO(), null, new FilteredListContinuation(this, value, null), 2);
    }

    /**
     * Same coroutine as enqueue; only the tag 1 separates the two paths.
     */
    public final void requeue(SiteSettingsEntry item) {
        Intrinsics.checkNotNullParameter(item, "item");
        CoroutineLaunchers.launch(ScopeProvider.getScope(this), Dispatchers.getIO(), null, new FlowEmitCoroutine(this, item, null, 1), 2);
    }
    /** The site-settings store this list reads and writes (FlowEmitCoroutine's dataSource, FilteredListContinuation's repository). */
    public final SiteSettingsRepository getDataSource() {
        return scope;
    }

    public final SiteSettingsRepository getRepository() {
        return scope;
    }

    /** The search text the list is narrowed to. */
    public final String getQuery() {
        return label;
    }

    /** The permission type the list is filtered by; null keeps every entry. */
    public final SiteSettingsArgs getSelectedSetting() {
        return listener;
    }

    /** The filtered entries, as FilteredListContinuation emits them. */
    public final MutableStateFlow<java.util.List<SiteSettingsEntry>> getItems() {
        return state;
    }

    /** Which entries of the selected setting are kept: BLOCK or ALLOW. */
    public final SiteSettingPolicy getFilterMode() {
        return mode;
    }

    /** Told after a reload that asked for it (setSyncing(true)). */
    public final MutableSharedFlow<Unit> getLoadedEvent() {
        return queue;
    }

    /** The settings DAO of the store (BrowserCoroutineTask kind 16 reads and saves the rows through it). */
    public final SettingsDao getDao() {
        return scope.getDao();
    }
}
