package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs background jobs on [applicationScope] one at a time, guarded by [loadingFlow].
 */
class JobController(
    val settings: EventSink,
    val repository: Logger3,
    val applicationScope: AppScope,
    val networkOps: AdBlockEntityDaoImpl,
    val errorQueue: HistoryStore3,
    val cleaner: Cleaner,
    val fileSaver: FileSaver,
    val store: Store,
    val config: Config,
) : ResultAdapter {

    companion object {
        val cfg = lazy(ValueSupplier2(9))
    }

    /** The argument order FactoryDefinitionA's bean definition uses; the FileLogger it hands is this controller's Logger3. */
    constructor(
        logger: FileLogger,
        settings: EventSink,
        applicationScope: AppScope,
        cleaner: Cleaner,
        fileSaver: FileSaver,
        store: Store,
        networkOps: AdBlockEntityDaoImpl,
        errorQueue: HistoryStore3,
        config: Config,
    ) : this(settings, logger as Logger3, applicationScope, networkOps, errorQueue, cleaner, fileSaver, store, config)

    var fetchJob: Job? = null
    var timerJob: Job? = null
    var fetchCleanupJob: Job? = null

    // true while one of the jobs is running
    val loadingFlow = MutableStateFlow(false)

    /** Runs the fetch work for [pageId] on the IO dispatcher. */
    suspend fun fetch(pageId: Int) {
        withContext(Dispatchers.IO, FetchTask(this, pageId, null, 2))
    }

    /**
     * Waits until no job is running, then runs the reload job with the time this call started
     * and waits for it to finish.
     */
    suspend fun startPeriodicReload(interval: Int) {
        // The start time is read before waiting on loadingFlow, so the task gets the time of this
        // call, not the time it was allowed to run.
        val startedAt = System.currentTimeMillis()
        while (!loadingFlow.compareAndSet(false, true)) loadingFlow.first { !it }
        // The completion handler clears loadingFlow on normal end, failure and cancellation alike,
        // so a cancelled job still lets the next waiter through.
        applicationScope.launch(Dispatchers.IO, block = ReloadTask(this, interval, startedAt, null))
            .also { timerJob = it }
            .invokeOnCompletion { loadingFlow.value = false }
        timerJob?.join()
        // Cleared after join, so later isActive checks see null instead of a finished job.
        timerJob = null
    }

    /**
     * Waits for a running stop job; otherwise cancels the other jobs and runs a new stop job.
     */
    suspend fun stop() {
        // When a stop job is already running, this call only waits for it and starts no second
        // one.
        if (fetchJob?.isActive == true) {
            fetchJob?.join()
            return
        }
        if (timerJob?.isActive == true) {
            // Other jobs are cancelled, not awaited; their completion handlers release loadingFlow
            // for the wait below.
            timerJob?.cancel()
        }
        if (fetchCleanupJob?.isActive == true) {
            fetchCleanupJob?.cancel()
        }
        while (!loadingFlow.compareAndSet(false, true)) loadingFlow.first { !it }
        applicationScope.launch(Dispatchers.IO, block = StopTask(7, null, this))
            .also { fetchJob = it }
            .invokeOnCompletion { loadingFlow.value = false }
        fetchJob?.join()
        fetchJob = null
    }

    // Named only by SuspendCallback (the Java continuation of another version's cancelJobs, which no file creates).
    /** Cancels the running jobs and waits for them to end (GUESS: stop()'s cancel step, without a new stop job). */
    suspend fun cancelJobs() {
        listOfNotNull(fetchJob, timerJob, fetchCleanupJob).forEach { it.cancelAndJoin() }
    }

    /**
     * Waits for every running job, then runs the loading job and waits for it to finish.
     */
    suspend fun setLoading(loading2: Boolean) {
        // Unlike stop, running jobs are awaited rather than cancelled.
        if (fetchJob?.isActive == true) {
            fetchJob?.join()
        }
        if (timerJob?.isActive == true) {
            timerJob?.join()
        }
        if (fetchCleanupJob?.isActive == true) {
            fetchCleanupJob?.join()
        }
        while (!loadingFlow.compareAndSet(false, true)) loadingFlow.first { !it }
        applicationScope.launch(Dispatchers.IO, block = LoadingTask(this, loading2, null))
            .also { fetchCleanupJob = it }
            .invokeOnCompletion { loadingFlow.value = false }
        fetchCleanupJob?.join()
        fetchCleanupJob = null
    }
    /** ResultAdapter.adaptResult's name for [setLoading] (its Java caller hands the continuation). */
    suspend fun setActive(active: Boolean) = setLoading(active)
}
