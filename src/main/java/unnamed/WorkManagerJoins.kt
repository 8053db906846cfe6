// WorkManager's classes as the hubs name them (BrowserCoroutineTask kind 24 runs a worker as androidx.work.impl.WorkerWrapper
// does; CoroutineTask kind 4 ends in a success result; WorkerCallable2, SuspendTaskRunner, SuspendLambdaSwitch log through
// WorkLogger): each forwards to the library.
package unnamed

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.awaitWithin
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.workForeground
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

/** androidx.work.Logger: WorkManager's installed logger. */
object WorkLogger {
    @JvmStatic
    fun get(): Logger = Logger.get()
}

/** androidx.work.Data. */
typealias WorkData = Data

/** androidx.work.ListenableWorker.Result.Success. */
typealias WorkSuccess = ListenableWorker.Result.Success

/** androidx.work.impl.WorkerWrapper. */
typealias WorkerWrapper = androidx.work.impl.WorkerWrapper

/** kotlinx.coroutines' Executor.asCoroutineDispatcher. */
object ExecutorDispatchers {
    @JvmStatic
    fun from(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}

/** WorkerWrapper.kt's log tag and its awaitWithin, in the hubs' call form (the caller's continuation). */
object WorkerWrapperOps {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkerWrapper")

    @JvmStatic
    fun awaitResult(future: ListenableFuture<*>, worker: ListenableWorker, continuation: Continuation<Any?>): Any? =
        suspend { future.awaitWithin(worker) }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * WorkerWrapper's foreground step for expedited work (androidx.work.impl.utils.workForeground), as the block that
 * BrowserCoroutineTask kind 24 hands to withContext; the hub names only kind 21, and the continuation slot is unused.
 */
class ForegroundTask(
    private val worker: ListenableWorker,
    private val spec: WorkSpec,
    private val updater: ForegroundUpdater,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { workForeground(context, spec, worker, updater, worker.taskExecutor) }.startCoroutineUninterceptedOrReturn(continuation)
}
