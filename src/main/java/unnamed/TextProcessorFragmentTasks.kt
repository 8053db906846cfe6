package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Variant 2 reloads the list off the main thread; the others ask the view model to refresh.
suspend fun TextProcessFragment.runTask(variant: Byte) {
    if (variant == 2.toByte()) {
        // Only the load runs on IO; the list is submitted back on the caller's context.
        val result = withContext(Dispatchers.IO) { loadItems() }
        adapter.submitList(result)
    } else {
        viewModel.refresh()
    }
}
