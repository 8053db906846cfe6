// The favicon tables' start-up pruner under the name that DispatchFunction's Koin module binds (ServiceDefinitionBlock 13) and
// SuspendActionContinuation2 kind 7 launches TempFilesCleaner 0 over (TempFilesCleaner.kt cleanOldRecords): the 90-day trim of
// the two favicon tables and the flag set after it, the job HistoryPruner.pruneCache runs over ThumbnailOwner in the other
// version (GUESS from the same cutoff, the two deletes in that order and the flag). The Play-services client copy
// of this name is TelemetryClient2.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class TelemetryClient(@JvmField val records: FaviconRepository) {
    /** Set once the start-up trim ran (ThumbnailOwner.pruned). */
    @JvmField val cleaned = MutableStateFlow(false)
}

/** The page-to-icon mapping rows last requested before [cutoff] (HistoryPruner's first trim). */
suspend fun FaviconRepository.deleteItemsBefore(cutoff: Long) = trimBefore(cutoff)

/** The icon bitmap rows last requested before [cutoff]. */
suspend fun FaviconRepository.deleteEntriesBefore(cutoff: Long) = deleteBefore(cutoff)
