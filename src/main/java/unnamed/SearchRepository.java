package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * The history search's state as SearchViewModel (FactoryDefinitions' Koin definition) and
 * SpeedDialExplorerActivity take it from Koin: the query text, the selected day (null when no day
 * is picked) and the load state that CompositeHelper waits on until it holds a value.
 */
public interface SearchRepository {
    String getQuery();

    Long getSelectedDate();

    Flow<Object> getLoadState();

    /** The history store the search runs its query on (CompositeHelper.fetchSearchResults). */
    HistoryRepository getHistoryDao();
}
