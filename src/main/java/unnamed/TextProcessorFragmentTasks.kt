package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.TextProcessorFragment as TextProcessFragment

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

/** The app list's load under this version's name: the one ItemsLoader runs inline (DeleteItemAction kind 26). */
suspend fun TextProcessFragment.loadItems(): Any? = coroutineScope { DeleteItemAction(this@loadItems, null, 26).invoke(this) }
