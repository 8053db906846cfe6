// PagingCollectJob kinds 4-6's collector (fragment, index: 0 added, 1 removed, 2 updated): any such row event reloads the downloads
// list with its current query and filter, as kind 1 does after clearing (the paging source is invalidated).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DownloadEventCollector(
    private val fragment: DownloadsFragment,
    private val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        fragment.getViewModel().markDirty()
    }
}
