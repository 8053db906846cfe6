// Stands for kotlinx.coroutines (Job, Dispatchers.Main, Job.cancel, CancellationException), androidx.glance's
// GlanceAppWidget and SessionManagerScope, androidx.compose.runtime's Composition and Recomposer, androidx.room's Transactor.SQLiteTransactionType, androidx.collection's MutableLongSet,
// androidx.paging's LoadType and androidx.work's WorkSpec, ForegroundInfo, ListenableWorker and WorkForeground.kt's log tag under the names
// the hubs AppWidgetCoroutine, CoroutineBlock and SuspendTaskRunner use.
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

typealias JobHandle = Job

typealias GlanceWidget = androidx.glance.appwidget.GlanceAppWidget

typealias WidgetSessionScope = androidx.glance.session.SessionManagerScope

typealias WidgetComposition = androidx.compose.runtime.Composition

typealias RecomposeLoop = androidx.compose.runtime.Recomposer

typealias TransactionType = androidx.room.Transactor.SQLiteTransactionType

typealias MutableIdSet = androidx.collection.MutableLongSet

typealias LoadKind = androidx.paging.LoadType

typealias WorkSpecRecord = androidx.work.impl.model.WorkSpec

typealias ForegroundDetails = androidx.work.ForegroundInfo

typealias WorkerHandle = androidx.work.ListenableWorker

object MainDispatcher {
    val INSTANCE: CoroutineDispatcher
        get() = Dispatchers.Main
}

object CoroutineCalls {
    fun cancel(job: Job, cause: CancellationException?) = job.cancel(cause)
}

object CancellationErrors {
    fun create(message: String?, cause: Throwable?): CancellationException = kotlinx.coroutines.CancellationException(message, cause)
}

/** The log tag of androidx.work.impl.utils.WorkForeground.kt (SuspendTaskRunner's foreground step logs under it). */
object ForegroundRunner {
    @JvmField
    val TAG: String = androidx.work.Logger.tagWithPrefix("WorkForegroundRunnable")
}

/** SessionManagerScope.isSessionRunning in the hubs' call form (the caller's continuation). */
fun WidgetSessionScope.isSessionRunning(context: Context, key: String, continuation: Continuation<Any?>): Any? =
    suspend { isSessionRunning(context, key) }.startCoroutineUninterceptedOrReturn(continuation)

/** SessionManagerScope.startSession in the hubs' call form (the caller's continuation). */
fun WidgetSessionScope.startSession(context: Context, session: androidx.glance.session.Session, continuation: Continuation<Any?>): Any? =
    suspend { startSession(context, session) }.startCoroutineUninterceptedOrReturn(continuation)

/** Recomposer.runRecomposeAndApplyChanges in the hubs' call form (the caller's continuation). */
fun RecomposeLoop.runRecompose(continuation: Continuation<Any?>): Any? =
    suspend { runRecomposeAndApplyChanges() }.startCoroutineUninterceptedOrReturn(continuation)
