// PagingRefreshCoroutine kind 2's names (the history screen's "clear all" confirm, DialogActionListener2 kind 17): the list's
// empty state (HistoryFragment.getIntentHandler is the fragment's history repository) and the clearing of every history row. Each forwards to the class that does it.
package unnamed

import android.view.ViewGroup

/** Shows the list's empty text while [itemCount] is 0 and hides it otherwise (EmptyViewHelper). */
fun setEmptyState(root: ViewGroup, itemCount: Int, animate: Boolean) = EmptyViewHelper.updateEmptyState(root, itemCount, animate)

/** Deletes every history row (BaseDao.clear on the history table). */
suspend fun clearHistory(repository: HistoryRepository) {
    repository.clear()
}
