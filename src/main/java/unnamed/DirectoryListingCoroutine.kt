/*
 * Refreshes the fragment's file list and passes it to the fragment's adapter. Each call to
 * updateItems also gets a TitleRunnable code derived from caseIndex and from whether the current
 * directory is the root.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

class DirectoryListingCoroutine(
    @JvmField val owner: FileListFragment,
    @JvmField val caseIndex: Byte,
    ) {
    @JvmField var items: List<Any>? = null
    @JvmField var adapter: MultiTypeRecyclerAdapter? = null

    suspend operator fun invoke(scope: CoroutineScope) {
        // Indices above 10 (or below 0) all share the last pair of callbacks
        val index = if (caseIndex in 0..10) caseIndex.toInt() else 11
        items = owner.refreshFiles() as List<Any>?
        val currentDir = owner.currentDir
        val isRoot = currentDir == owner.rootDir
        adapter = owner.adapter
        if (isRoot) {
            // At the root the code is index*2: caseIndex 3 gives 6, and caseIndex 20 falls to 11
            // and gives 22.
            adapter!!.updateItems(items!!, TitleRunnable(owner, (index * 2).toByte()))
            return
        }
        val dir = owner.currentDir
        // Outside the root, an extra item is built from the current directory on the IO dispatcher
        // and placed before the refreshed items, and the odd code index*2+1 is used.
        val parentItem = withContext(IO, CoroutineTask4(15, null, dir))
        adapter!!.updateItems(listOf(parentItem) + items!!, TitleRunnable(owner, (index * 2 + 1).toByte()))
    }
}
