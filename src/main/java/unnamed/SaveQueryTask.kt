package unnamed

import jp.prideto.berrybrowser.search.model.SearchQuery
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * SearchDialogFragment's history save, launched on the suggestion view model's scope after a typed query is
 * loaded (query, view model, continuation slot): the query is written to the search history that Koin holds (the
 * store the view model reads, as SuggestionCoroutine deletes from it), stamped now; a repeated query is upserted.
 */
class SaveQueryTask(
    private val query: String,
    private val viewModel: SuggestionRepository2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        KoinJavaComponent.get<QueryHistoryRepository>(QueryHistoryRepository::class.java).getWriter()
            .upsert(SearchQuery(query, System.currentTimeMillis()))
    }
}
