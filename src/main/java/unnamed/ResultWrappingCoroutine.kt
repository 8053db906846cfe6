/*
 * Holds two helpers. One runs syncManager.load and pairs its ResourceState with the input flag,
 * turning any failure into a state that holds the fallback's value and the error. The other reads
 * every item from the network source, has the repository refresh them inside
 * CoroutineUtils.runScoped, and writes them back only if refresh returned true.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

suspend fun ResultWrappingCoroutine(
    syncManager: SyncManager,
    fallback: suspend (Boolean) -> Int, data: Boolean
): ValuePair {
    val resourceState = try {
        syncManager.load(data, fallback)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure from load still yields a result, using the fallback's value together with
        // the caught error.
        ResourceState(fallback(data), e)
    }
    return ValuePair(resourceState, data)
}

suspend fun ResultWrappingCoroutine(
    repository: JobController,
    forceRefresh: Boolean
) {
    val networkSource = repository.networkSource
    val initialData = networkSource.getAll()

    var changed = false

    CoroutineUtils.runScoped {
        changed = repository.refresh(initialData, forceRefresh)
    }

    // Nothing is written back when refresh reports no change.
    if (changed)
        BaseDao.updateAll(
            networkSource,
            initialData
        )
}
