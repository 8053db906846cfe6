/*
 * Loads from a paging repository and attaches an index read from its position source when the flag
 * is true, or the constructor fallback otherwise.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class ResultCollector2(
    private val repository: PagingRepository,
    private val fallback: Int
) {
    suspend fun collectPair(param: Boolean): Pair<LoadResult, Boolean> {
        val result: LoadResult = try {
            repository.load(param)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val index = if (param) repository.positionSource().read() else fallback
            LoadError(index, e)
        }
        return Pair(result, param)
    }

    suspend fun collectIndexed(param: Boolean): IndexedValue2 {
        val o = repository.loadCurrent()
        val index = if (param) repository.positionSource().read() else fallback
        val id = o?.hashCode() ?: 0
        return IndexedValue2(id, index, o)
    }
}
