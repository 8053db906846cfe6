package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * The confirmed removal of one search-history entry: DialogClickListener2 kinds 2 and 6 launch it on the
 * suggestion view model's scope after the long-press dialog of SearchDialogFragment2 / SearchDialogFragment
 * ("delete history") is confirmed. The query leaves the history store that Koin holds (the one the view
 * model reads), then the view model merges its suggestions again for the current query.
 */
class SuggestionCoroutine(
    private val viewModel: SuggestionRepository2,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    /** The Java creators' form (view model, query, the compiled lambda's continuation slot). */
    constructor(viewModel: SuggestionRepository2, query: String, completion: Continuation<*>?) : this(viewModel, query)

    override suspend fun invoke(scope: CoroutineScope) {
        KoinJavaComponent.get<QueryHistoryRepository>(QueryHistoryRepository::class.java).deleteQuery(query)
        viewModel.onQueryChanged()
    }
}
