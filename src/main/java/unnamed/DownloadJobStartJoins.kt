// DownloadJobService's START body.
package unnamed

import android.app.job.JobParameters
import jp.prideto.berrybrowser.downloader.DownloadJobService

/** DownloadJobRunner (START from API 34), the values in DownloadJobService.onStartJob's order: the job's row inserted
 *  (jobId set, so onStopJob finds it), started with this service as listener and [parameters]; the job then finishes. */
suspend fun DownloadJobService.runDownload(parameters: JobParameters, url: String, userAgent: String, referrer: String?,
        name: String, destination: String, incognito: Boolean) {
    val row = newDownloadRow(DownloadMeta(url, userAgent, referrer, name, incognito), destination, parameters.jobId)
    val id = downloadEngine.insert(row)
    downloader.startDownload(row.copy(id = id.toInt()), this, parameters)
    jobFinished(parameters, false)
}
