/*
 * Refreshes one ad-block entity from its data source on the IO dispatcher. If the fetch yields
 * nothing, a stale or already failed entity is deleted when the flow is enabled and false is
 * returned. Otherwise the entity is marked FAILED with its cache fields cleared and true is
 * returned. On success the fetched fields are copied onto the entity and the item is updated. Each
 * outcome logs its elapsed time when validationDisabledPref is set.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UpdateScheduler.refreshEntity(
    entity: AdBlockEntity,
    stale: Boolean
): Boolean {
    // Taken before the fetch, so the logged duration includes the network call.
    val start = ElapsedTimer.elapsedNanos()
    // Fields bind by position, so this order must match the component order of the fetched value.
    val (
        etag,
        maxAgeRaw,
        expires,
        nextUpdate,
        lastModified,
        responseEtag,
        maxAge,
    ) = withContext(Dispatchers.IO) { dataSource.fetch(entity) } ?: run {
        if (stale || entity.status == AdBlockStatus.FAILED) {
            if (enabledFlow.value) repository.deleteItem(entity.id)

            if (AppContainer.preferences.get().validationDisabledPref) Notifier.sendMessage(
                logger,
                "[ad] Entity refresh skipped: id=${entity.id} (${Delays.format(TimeMarks.elapsedSince(start))}ms)"
            )

            return false
        }

        // A failure that is not stale still returns true, which tells the caller a refresh was
        // recorded.
        entity.failRefresh(entity.defaultValue)
        entity.status = AdBlockStatus.FAILED
        entity.nextUpdate = null
        entity.lastModified = null
        entity.etag = null
        entity.maxAgeHours = null
        entity.maxAge = null

        if (AppContainer.preferences.get().validationDisabledPref) Notifier.sendMessage(
            logger,
            "[ad] Entity refresh failed: id=${entity.id} (${Delays.format(TimeMarks.elapsedSince(start))}ms)"
        )

        return true
    }

    entity.lastUpdated = System.currentTimeMillis()
    entity.failRefresh(etag ?: entity.defaultValue)
    entity.status = AdBlockStatus.SUCCEEDED
    entity.maxAgeHours = maxAgeRaw?.let(::parseHours)
    entity.expires = expires
    entity.nextUpdate = nextUpdate
    entity.lastModified = lastModified
    entity.etag = responseEtag
    entity.maxAge = maxAge
    repository.updateItem(entity.id)

    if (AppContainer.preferences.get().validationDisabledPref) Notifier.sendMessage(
        logger,
        "[ad] Entity refreshed: id=${entity.id} (${Delays.format(TimeMarks.elapsedSince(start))}ms)"
    )

    return true
}

/**
 * Accepts an hour or day count, e.g. "12 hours" gives 12 and "2 Days" gives 48; any other text
 * such as "1 week" gives null.
 */
private fun parseHours(value: String): Int? {
    val v = value.lowercase()

    return v.replace("hours", "").trim().toIntOrNull()
        ?: v.replace("days", "").trim().toIntOrNull()?.times(24)
}
