// Stands for kotlinx.coroutines (Job, Dispatchers.Main, Job.cancel, CancellationException), androidx.glance's
// GlanceAppWidget, androidx.room's Transactor.SQLiteTransactionType, androidx.collection's MutableLongSet,
// androidx.paging's LoadType and androidx.work's WorkSpec, ForegroundInfo, ListenableWorker and WorkForeground.kt's log tag under the names
// the hubs AppWidgetCoroutine, CoroutineBlock and SuspendTaskRunner use.
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

typealias JobHandle = Job

typealias GlanceWidget = androidx.glance.appwidget.GlanceAppWidget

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
