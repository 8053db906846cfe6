// Stands for library classes (androidx.paging, androidx.work, kotlinx.coroutines) under the names CoroutineTask / BrowserCoroutineTask use.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.first

typealias PagingPresenter = androidx.paging.PagingDataPresenter<Any>

typealias PagingGeneration = androidx.paging.PagingData<Any>

/** androidx.work TaskExecutor.getSerialTaskExecutor, the executor BrowserCoroutineTask kind 24 runs the foreground step on. */
val androidx.work.impl.utils.taskexecutor.TaskExecutor.executor: java.util.concurrent.Executor
    get() = serialTaskExecutor

/** kotlinx.coroutines.flow.MutableSharedFlow: the shared flow CoroutineTask kind 17 collects its source into. */
typealias SharedCollector = kotlinx.coroutines.flow.MutableSharedFlow<Any?>

/**
 * MutableSharedFlow.subscriptionCount.first { it > 0 } in CoroutineTask kind 17's call form (its continuation):
 * suspends until the shared flow has a subscriber.
 */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.MutableSharedFlow<*>.awaitSubscriber(continuation: Any?): Any? =
    suspend { subscriptionCount.first { it > 0 } }
        .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Int>)

/** kotlin.jvm.functions.Function2: a suspend (value) -> Unit action in its compiled form (CoroutineTask kind 25). */
typealias ActionFunction = Function2<Any?, Any?, Any?>

/** kotlinx.coroutines.channels' ProducerScope.awaitClose in BrowserCoroutineTask kind 8's call form (its continuation). */
object ChannelOps {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitClose(producer: kotlinx.coroutines.channels.ProducerScope<*>, block: () -> Unit, continuation: Any?): Any? =
        suspend { producer.awaitClose(block) }
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}

/** androidx.sqlite's execSQL as BrowserCoroutineTask kind 10 names it: the same join as SqlUtils. */
typealias SqlOps = SqlUtils
