/*
 * Runs one of four startup tasks chosen by kind: clearing the history table, a file task on the IO
 * dispatcher, an update after startup loading, or a WebView profile cleanup on a held dispatcher.
 * Implementing the suspend function type lets an instance be passed where a coroutine block is
 * expected.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartupTasksCoroutine(var kind: Int, var owner: AdBlockSetup) : suspend (CoroutineScope) -> Unit {
    /** SyncLaunchCoroutine's form (kind, the compiled lambda's continuation slot, owner). */
    constructor(kind: Int, completion: Continuation<*>?, owner: AdBlockSetup) : this(kind, owner)

    /**
     * The scope is ignored and the call delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when ((kind)) {
            0 -> {
                val repository: HistoryRepository = owner.settings
                SqlDao.clearTable(repository)
            }
            1 -> {
                val fileProvider: AssetFileProvider = owner.notifier as AssetFileProvider
                withContext(Dispatchers.IO, SuspendLambda3(fileProvider, null, 16))
            }
            2 -> {
                // The state flow is awaited before starting the update only while startup loading
                // is still marked LOADING_BY_STARTUP.
                if ((StartupState.state.value == LoadState.LOADING_BY_STARTUP)) {
                    CoroutineUtils.awaitPredicate(StartupState.state, SuspendingAction(2, 6, null))
                }

                val updateSource: UpdateSource = owner.updater as UpdateSource
                withContext(Dispatchers.IO, UpdateLambda(updateSource, null, 0))
            }
            else -> {
                val client: NetworkClient = owner.network as NetworkClient
                withContext(DispatchersHolder.instance.dispatcher, WebViewProfileCleaner(client, null))
            }
        }

    }
}
