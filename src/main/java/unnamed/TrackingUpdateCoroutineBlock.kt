package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DialogActionListener3 kind 26's block in the Java creator's form (view model, query, null): the search
 * dialog's delete-history confirm, launched in the view model's scope.
 */
class TrackingUpdateCoroutine(
    private val viewModel: SuggestionRepository2,
    private val query: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteHistory(query)
}
