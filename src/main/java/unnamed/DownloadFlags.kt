package unnamed

import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow

/** Short user messages from a string resource (the download service's failure notice), shown on the main thread (callers run on Dispatchers.Default). */
object UserMessages {
    @JvmStatic
    fun show(context: Context, message: Int) {
        ContextCompat.getMainExecutor(context).execute { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
}

/** Whether the pending downloads have been rescheduled: null until AlarmRescheduler finds none left, then true. */
object RescheduleState {
    @JvmField
    val flag: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /** [flag] under the download enqueuers' name (DownloadState/DownloadSignals/DownloadFlags.pending). */
    val pending: MutableStateFlow<Boolean?> get() = flag
}

/** Sets the value to [update] only while it equals [expect] (MutableStateFlow.compareAndSet). */
fun <T> MutableStateFlow<T>.compareAndUpdate(expect: T, update: T): Boolean = compareAndSet(expect, update)
