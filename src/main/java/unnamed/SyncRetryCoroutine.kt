/*
 * Gets a name, then sends owner.requestBuilder. Any failure is reported with that name and
 * rethrown.
 */
package unnamed

import kotlinx.coroutines.withContext

private class SyncRetryCoroutine(
    private val owner: SyncManager,
) {

    suspend fun run() {
        // When available, the name comes from finishStroke. Otherwise a DataStoreRequest produces
        // it on owner.resources.source.
        val name = if (owner.availability.isAvailable()) {
            owner.strokeProcessor().finishStroke()
        } else {
            withContext(
                owner.resources.source,
                DataStoreRequest(owner, null, null),
            )
        }
        try {
            owner.requestBuilder.send()
        } catch (e: Throwable) {
            owner.errors.report(RetryFailure(name, e))
            // Rethrown after reporting, so callers still see the failure, including cancellation.
            throw e
        }
    }
}
