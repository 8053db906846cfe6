package unnamed

import android.app.job.JobInfo
import android.content.Context
import androidx.annotation.RequiresApi
import androidx.core.os.persistableBundleOf

/**
 * DownloadRestarter's name for JobInfoBuilder: the DownloadJobService job (API 34+), its extras given as a map.
 */
object PlatformJobs {
    @JvmStatic
    @RequiresApi(34)
    fun build(context: Context, extras: Map<String, Any?>): JobInfo =
        JobInfoBuilder.build(context, persistableBundleOf(*extras.toList().toTypedArray()))
}
