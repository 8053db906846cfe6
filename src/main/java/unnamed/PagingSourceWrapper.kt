package unnamed

import android.os.Build
import android.util.Log

/**
 * Loads pages from [source] and tracks whether it has been invalidated.
 */
class PagingSourceWrapper(
    val source: Any?,
    val type: Byte
) {

    /**
     * Holds the inProgress flag, the lock guarding it, the pending callbacks and the dispatcher
     * that receives them.
     */
    val state: ToggleMenuItemHelper

    init {
        val dispatcher = ConverterDispatcher(4)
        val tracker = ToggleMenuItemHelper()
        tracker.sink = dispatcher
        tracker.lock = SyncToken(24)
        tracker.pending = ArrayList<Any?>()
        state = tracker
    }

    /**
     * Only the call that sets inProgress runs the callbacks and logs. Later calls, and calls that
     * lose the race, do nothing.
     */
    fun invalidate() {
        val state = this.state
        // This read is not locked, so repeat calls skip the lock. The flag is checked again under
        // the lock so two racing callers cannot both take the callbacks.
        val invalid = state.inProgress
        var invalidated = false
        run {
            if (!invalid) {
                // Only the first caller takes the pending callbacks and runs them.
                val tokens = synchronized(state.lock as SyncToken) {
                    if (state.inProgress) {
                        return@run
                    }
                    invalidated = true
                    state.inProgress = true
                    // The list is copied and cleared while the lock is held, so each callback is
                    // handed over exactly once.
                    val snapshot = (state.pending as ArrayList<*>).toList()
                    (state.pending as ArrayList<*>).clear()
                    snapshot
                }
                val sink = state.sink as ConverterDispatcher
                // Callbacks run after the lock is released and from the copy. A callback that adds
                // to pending therefore cannot disturb this loop.
                for (token in tokens) {
                    sink.convert(token)
                }
            }
        }
        if (invalidated && Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
            Log.d("Paging", "Invalidated PagingSource $this", null)
        }
    }

    /**
     * Type 0 leaves the unused direction at -1. Other types fill previous from page.lastKey() when
     * it is not given, and leave next at -1 unless appending.
     */
    suspend fun load(params: LoadParams): LoadResult {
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
}
