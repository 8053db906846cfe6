package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The history screen's view model (HistoryFragment's getViewModel(), the Koin factory AppModules
 * names): the search state that the history paging source reads through SearchRepository (the
 * query, the selected day, the store it queries) and the paging pipeline that HistoryFragment
 * builds once per model. StrokeWorkerTask kind 4 (HistoryFragment's createPagingSource reference)
 * makes each paging source and keeps it in listener; refresh() invalidates it, as
 * FilterViewState.markDirty does for the downloads list.
 */
public final class HistoryViewModel extends ViewModel implements SearchRepository {
    public final HistoryRepository historyDao;
    /** The search text; "" shows every entry. */
    public String query = "";
    /** The picked day in UTC milliseconds, or -1 when no day is picked (HistoryFragment tests > 0). */
    public Long selectedDate = -1L;
    /** Holds the store once the model can search it; the paging source waits until it holds a value. */
    public final MutableStateFlow loadState;
    /** Set by HistoryFragment.onCreate, so a recreated fragment reuses the pipeline below. */
    public boolean pagingStarted;
    public Flow pagingData;
    public PagingSourceWrapper listener;

    public HistoryViewModel(HistoryRepository historyDao) {
        this.historyDao = historyDao;
        this.loadState = StateFlowKt.MutableStateFlow(historyDao);
    }

    /** Reloads the list with the current query and day. */
    public final void refresh() {
        PagingSourceWrapper source = this.listener;
        if (source != null) {
            source.invalidate();
        }
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public Long getSelectedDate() {
        Long date = selectedDate;
        return date != null && date >= 0L ? date : null;
    }

    @Override
    public Flow<Object> getLoadState() {
        return loadState;
    }

    @Override
    public HistoryRepository getHistoryDao() {
        return historyDao;
    }
}
