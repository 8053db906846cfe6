/*
 * Three maintenance helpers: a timed temp-file purge on the IO dispatcher that is reported and
 * logged, removal of telemetry older than 90 days, and saving the last bookmark parent id as text.
 */
package unnamed

import kotlin.time.DurationUnit
import unnamed.LogUtils.logTimed
import kotlin.time.TimeSource
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TempFilesHolder.cleanTempFiles() {
    val startTime = TimeSource.Monotonic.markNow()
    withContext(Dispatchers.IO) {
        directories.deleteTempFiles()
    }
    // Only the IO deletion is timed, and the event and the log report the same duration.
    val elapsed = startTime.elapsedNow()
    events.post(TempFilesCleared(elapsed))
    logTimed("Temp files cleared (", elapsed.inWholeMilliseconds, "ms)", logger)
}

internal suspend fun TelemetryClient.cleanOldRecords() {
    val currentTimeMillis = System.currentTimeMillis()
    // Example: at now = 8,000,000,000 ms, 90 days is 7,776,000,000 ms, so the cutoff is
    // 224,000,000 ms.
    val cutoff = currentTimeMillis - 90.toDuration(DurationUnit.DAYS).inWholeMilliseconds
    records.deleteItemsBefore(cutoff)
    records.deleteEntriesBefore(cutoff)
    // Set only after both deletions return without throwing.
    cleaned.value = true
}

internal suspend fun BookmarkFileLoader.writeLastParentId(id: Long) {
    val file = this.directories.directory("bookmarks").resolve("last_parent_id.txt")
    val text = id.toString()
    withContext(Dispatchers.IO) {
        file.writeText(text)
    }
}
