/*
 * Adapts one of two data sources for paging, chosen by kind. load() turns paging LoadParams into
 * start and end keys, fetches a page of the requested size and wraps it in a LoadResult.Page.
 * invalidate() marks pageStore as invalidated and runs the callbacks it had collected.
 */
package unnamed

import android.util.Log
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock

class KeyedPagingSource(
    val kind: Int,
    val dataSource: Any
) {
    val pageStore = ViewBindingDelegate(4)

    fun invalidate() {
        @Suppress("UNCHECKED_CAST")
        val arrayList = pageStore.pages as ArrayList<() -> Unit>
        // The unlocked check skips locking once invalidated; the re-check under the lock ensures
        // only one caller sets the flag and drains the callbacks, so each collected callback runs
        // at most once.
        val x = !pageStore.invalidated && run {
            val reentrantLock = pageStore.lock as ReentrantLock
            reentrantLock.lock()
            val pending = try {
                if (pageStore.invalidated) {
                    return@run false
                }
                pageStore.invalidated = true
                // Copying before clearing lets the callbacks run from the copy after the lock is
                // released.
                val copy = arrayList.toList()
                arrayList.clear()
                copy
            } finally {
                reentrantLock.unlock()
            }
            // callbacks run outside the lock
            for (callback in pending) {
                callback()
            }
            true
        }

        // Level 3 is Android's DEBUG level; only the caller that actually invalidated logs.
        if (x && PagingLogging.logger != null && Log.isLoggable("Paging", 3)) {
            CommonUtils.log(3, "Invalidated PagingSource $this")
        }
    }

    suspend fun load(params: LoadParams<Long>): Any = when (kind) {
        0 -> {
            // Refresh and Append use the key as the end bound, while Prepend uses it as the start
            // bound with no end bound. For example, Prepend at key 500 calls fetchTimeRange(500,
            // null, loadSize).
            val source = dataSource as KeyedSource
            val loadSize = params.loadSize
            var initialStartKey: Long? = null
            val explicitEndKey: Long?
            when (params) {
                is LoadParams.Refresh -> explicitEndKey = params.key
                is LoadParams.Append -> explicitEndKey = params.key
                is LoadParams.Prepend -> {
                    initialStartKey = params.key
                    explicitEndKey = null
                }
            }
            val result = source.fetchTimeRange(initialStartKey, explicitEndKey, loadSize)
            // Int.MIN_VALUE is the Paging library's undefined count for the items before and after
            // this page.
            LoadResult.Page(result.items, result.nextKey, result.prevKey, Int.MIN_VALUE, Int.MIN_VALUE)
        }

        else -> {
            val source = dataSource as SearchResultSource
            val loadSize = params.loadSize
            var initialStartKey: Long? = null
            // Unlike kind 0, a keyless Refresh and every Prepend are bounded above by
            // source.latestKey().
            val explicitEndKey: Long?
            when (params) {
                is LoadParams.Refresh -> explicitEndKey = params.key ?: source.latestKey()
                is LoadParams.Append -> explicitEndKey = params.key
                is LoadParams.Prepend -> {
                    initialStartKey = params.key
                    explicitEndKey = source.latestKey()
                }
            }
            val result = source.fetchSearchResults(initialStartKey, explicitEndKey, loadSize)
            LoadResult.Page(result.items, result.nextKey, result.prevKey, Int.MIN_VALUE, Int.MIN_VALUE)
        }
    }

}
