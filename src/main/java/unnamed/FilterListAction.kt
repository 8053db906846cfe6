/*
 * Clears filter list data by kind: 0 removes the repository entry with ID 1, and any other value
 * deletes the filter_list directory with all its contents; the CoroutineScope form ignores its
 * scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FilterListAction(private val backup: FilterListHost, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /** BrowserDataCoroutine's form (restorer, the compiled lambda's continuation slot, kind). */
    constructor(backup: FilterListHost, completion: Continuation<*>?, kind: Int) : this(backup, kind)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (kind) {
            0 -> backup.entryRepository.remove(1)
            else -> backup.directoryProvider.directory("filter_list").deleteRecursively()
        }
    }
}
