package unnamed

import android.os.Build
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Loads pages from [source] and tracks whether it has been invalidated.
 */
class PagingSourceWrapper(
    val source: Any?,
    val type: Byte
) : PagingSource<Long, Any>() {

    // androidx.paging (PagingSource's own invalidate-callback tracker: the flag, its lock, the pending callbacks and the "Paging" debug log): the library runs it itself in PagingSource.invalidate().

    /**
     * Type 0 leaves the unused direction at -1. Other types fill previous from page.lastKey() when
     * it is not given, and leave next at -1 unless appending.
     */
    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, Any> {
        when (type.toInt()) {
            0 -> {
                val pageSize = params.pageSize
                val previous: Long
                val next: Long
                when (params) {
                    is Initial -> {
                        val key = params.key as Long?
                        previous = key ?: -1L
                        next = -1L
                    }
                    is Prepend -> {
                        previous = (params.key as Number).toLong()
                        next = -1L
                    }
                    is Append -> {
                        next = (params.key as Number).toLong()
                        previous = -1L
                    }
                }
                val page = this.source as TaggedDelegate
                val data = page.fetchSuggestions(next, previous, pageSize) as PageChunk
                // A start or end of 0 or less becomes a null key. For example, a chunk with start
                // 0 and end 40 gives prevKey null and nextKey 40.
                return LoadResult(
                    data = data.items,
                    prevKey = data.start.takeIf { it > 0L },
                    nextKey = data.end.takeIf { it > 0L }
                )
            }
            else -> {
                val page = this.source as TaggedDelegate
                var next = -1L
                val previous: Long
                val pageSize = params.pageSize
                when (params) {
                    is Initial -> {
                        val key = params.key as Long?
                        previous = key ?: page.lastKey()
                    }
                    is Prepend -> {
                        previous = (params.key as Number).toLong()
                    }
                    is Append -> {
                        next = (params.key as Number).toLong()
                        previous = page.lastKey()
                    }
                }
                val data = page.fetchSuggestions(next, previous, pageSize) as PageSlice
                return LoadResult(
                    data = data.items,
                    prevKey = data.start.takeIf { it > 0L },
                    nextKey = data.end.takeIf { it > 0L }
                )
            }
        }
    }

    /** No key to restart from: a refresh starts again at the first page (the initial key). */
    override fun getRefreshKey(state: PagingState<Long, Any>): Long? = null
}

// The load directions and the page result under the names load() uses (androidx.paging's classes). Rows come newest
// first and a page's keys are its first (newest) and last (oldest) time, so load()'s "Prepend" (key as the upper
// bound, as a refresh) is the library's Append after the list's end, and its "Append" (key as the lower bound) the Prepend.
private typealias Initial<K> = PagingSource.LoadParams.Refresh<K>
private typealias Prepend<K> = PagingSource.LoadParams.Append<K>
private typealias Append<K> = PagingSource.LoadParams.Prepend<K>

private val PagingSource.LoadParams<Long>.pageSize: Int get() = loadSize

@Suppress("UNCHECKED_CAST")
private fun LoadResult(data: List<*>, prevKey: Long?, nextKey: Long?): PagingSource.LoadResult<Long, Any> =
    PagingSource.LoadResult.Page(data as List<Any>, prevKey, nextKey)
