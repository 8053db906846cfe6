/*
 * Runs inside a coroutine scope and collects one of five item flows of the owner's search history
 * view model into a SuggestionListUpdater. That listener is built from the same owner, recycler
 * view and kind. Kinds 0 to 3 choose the first to fourth section, and any other value chooses the
 * fifth.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope

internal class RecyclerScroller(
    private val owner: SearchDialogFragment2,
    private val recyclerView: RecyclerView,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any {
    override suspend operator fun invoke(scope: CoroutineScope): Any {
        // The listener gets the same kind that picks the flow below, so it always matches the
        // section being collected.
        val listener = SuggestionListUpdater(owner, recyclerView, kind)
        // Collecting does not complete on its own; it runs until the coroutine is cancelled.
        return when (kind.toInt()) {
            0 -> owner.getSearchHistoryViewModel().firstSection.items.collect(listener)
            1 -> owner.getSearchHistoryViewModel().secondSection.items.collect(listener)
            2 -> owner.getSearchHistoryViewModel().thirdSection.items.collect(listener)
            3 -> owner.getSearchHistoryViewModel().fourthSection.items.collect(listener)
            else -> owner.getSearchHistoryViewModel().fifthSection.items.collect(listener)
        }
    }
}
