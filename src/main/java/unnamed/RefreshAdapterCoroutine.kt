/*
 * Reloads a TranslationDialogFragment's view model; refreshAdapter also syncs abbreviations on IO,
 * then redraws the list.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 重新加载 ViewModel 的数据
private suspend fun TranslationDialogFragment.reloadViewModel() {
    viewModel.load()
}

// 在 IO 线程重新加载并同步数据，然后刷新列表
private suspend fun TranslationDialogFragment.refreshAdapter() {
    withContext(Dispatchers.IO) {
        viewModel.load()
        localAbbreviations.value.sync()
    }
    adapter.notifyDataSetChanged()
}
