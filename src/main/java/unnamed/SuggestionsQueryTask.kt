// SpeedDialExplorerActivity.refreshSuggestions' job (activity, query, continuation slot, kind 14; no other kind is created):
// the search of the activity's current mode runs on IO as SuspendTaskRunner kind 17 (the form built for exactly this
// (activity, result, query) and created nowhere else), then its result list replaces the suggestions list.
package unnamed

import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuggestionsQueryTask(
    private val activity: SpeedDialExplorerActivity,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val result = Ref.ObjectRef<Any?>()
        withContext(Dispatchers.IO, SuspendTaskRunner(activity, result, query))
        // The commit callback re-reads the list size for the chip row's scroll flags.
        activity.suggestionsAdapter.submitList(
            result.element as List<Any>?, SuggestionsCommitCallback(activity, 0x0.toByte())
        )
    }
}
