package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemsLoader(
    private val presenter: TextProcessorFragment,
    private val kind: Int,
) {
    suspend fun run() {
        // Kind 2 builds the list on the IO dispatcher, then submits it back on the caller's
        // context.
        if (kind == 2) {
            val list = withContext(Dispatchers.IO, DeleteItemAction(presenter, null, 26))
            presenter.adapter.submitList(list)
        } else {
            presenter.viewModel.refresh()
        }
    }
}
