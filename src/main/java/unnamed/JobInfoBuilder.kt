package unnamed

import android.app.job.JobInfo
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import androidx.annotation.RequiresApi
import jp.prideto.berrybrowser.downloader.DownloadJobService
import kotlin.random.Random

/**
 * The job that DownloadStarter/DownloadStartTask schedule on API 34+: a user-initiated data transfer run by
 * DownloadJobService with the start extras. Each download gets its own job id (the service reads it back from its
 * JobParameters).
 */
object JobInfoBuilder {
    @JvmStatic
    @RequiresApi(34)
    fun build(context: Context, extras: PersistableBundle): JobInfo =
        JobInfo.Builder(Random.nextInt(1, Int.MAX_VALUE), ComponentName(context, DownloadJobService::class.java))
            .setUserInitiated(true)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setExtras(extras)
            .build()
}
