/*
 * Decides whether a filter list entity needs refreshing from its status, its interval and the time
 * since its last update. When it does, it runs refreshEntity on the IO dispatcher and returns that
 * result; otherwise it returns false.
 */
package unnamed

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun checkCacheExpiry(
    entity: FilterListEntity,
    jobController: JobController,
    startConnect: Boolean
): Boolean {
    // Interval priority is updateInterval in milliseconds, then expireHours, then 24 hours. With
    // both null the interval is 24 hours.
    val timeInterval = entity.updateInterval?.milliseconds
        ?: entity.expireHours?.hours
        ?: 24.hours
    val fromLastUpdate = (System.currentTimeMillis() - entity.lastUpdate).milliseconds
    when (entity.status) {
        FilterList.Status.EMPTY -> {
            // リストが空
            return withContext(Dispatchers.IO) {
                refreshEntity(
                    entity,
                    jobController,
                    false
                )
            }
        }

        FilterList.Status.OK -> {
            // For a list in OK status, an interval of 20 days or more turns off the expiry check.
            if (timeInterval >= 20.days) {
                return false
            } else {
                // Refreshes come no sooner than every 6 hours. A 1-hour interval still waits 6
                // hours, while a 12-hour interval waits 12.
                val cacheCheckInterval = maxOf(timeInterval, 6.hours)
                if (fromLastUpdate > cacheCheckInterval) {
                    return withContext(Dispatchers.IO) {
                        refreshEntity(
                            entity,
                            jobController,
                            true
                        )
                    }
                }

                return false
            }
        }

        FilterList.Status.ERROR -> {
            // With startConnect set, an ERROR entry is not retried. Otherwise it reaches the
            // one-hour retry below unless its interval is 20 days or more or errorReporter flags
            // its id as frequent.
            if (startConnect) {
                return false
            } else {
                if (
                    timeInterval >= 20.days ||
                    jobController.errorReporter.isFrequent(entity.id)
                ) {
                    return false
                }
            }
        }
    }

    // The shown EMPTY and OK branches always return, so only an ERROR entry that was not skipped
    // gets here.
    if (fromLastUpdate > 1.hours) {
        return withContext(Dispatchers.IO) {
            refreshEntity(
                entity,
                jobController,
                false
            )
        }
    } else {
        return false
    }
}
