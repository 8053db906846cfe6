/*
 * Runs a download job for DownloadJobService in two stages. Kind 0 only re-enters the same routine
 * as kind 1 on the IO dispatcher. Kind 1 looks up the download by id and either ends the job
 * without work or hands the download to the downloader. Every kind 1 path removes the job id from
 * the registry and calls jobFinished without asking for a reschedule.
 */
package unnamed

import android.app.job.JobParameters
import jp.prideto.berrybrowser.downloader.DownloadJobService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private class DownloadJobCoroutine2(
    private val downloadJobService: DownloadJobService,
    private val argId: Int,
    private val params: JobParameters?,
    private val argPath: String?,
    private val kind: Int
) {
    suspend fun run() {
        if (kind == 0) {
            // 実際の処理は IO ディスパッチャで行う
            withContext(Dispatchers.IO) {
                DownloadJobCoroutine2(downloadJobService, argId, params, argPath, 1).run()
            }
            return
        }
        val jobRegistry = downloadJobService.jobRegistry
        val downloadEngine = downloadJobService.downloadEngine
        val download = downloadEngine[argId]
        // An id with no download in the engine ends the job and shows a toast instead of
        // downloading.
        if (download == null) {
            jobRegistry.remove(params!!.jobId)
            downloadJobService.jobFinished(params, false)
            ToastHelper.show(2131886655, downloadJobService)
            return
        }
        val pendingJobIds = downloadJobService.pendingJobIds
        // A job id still listed as pending is dropped and finished without starting this download.
        if (pendingJobIds.contains(params!!.jobId)) {
            jobRegistry.remove(params.jobId)
            downloadJobService.jobFinished(params, false)
            return
        }
        // The destination and job id must be set on the download before the downloader runs.
        // jobFinished is reached only after download returns.
        download.destination = argPath!!
        download.jobId = params.jobId
        jobRegistry.remove(params.jobId)
        downloadJobService.downloader.download(download, downloadJobService, params)
        downloadJobService.jobFinished(params, false)
    }
}

/**
 * ActionCoroutine kind 2's block, run on the IO dispatcher for DownloadJobService's RESTART job:
 * (download id, the compiled lambda's continuation slot, job parameters, destination, service). It is
 * the restart body above, entered at its IO step.
 */
class StartJobBlock(
    private val id: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val params: JobParameters?,
    private val destination: String?,
    private val service: DownloadJobService,
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { DownloadJobCoroutine2(service, id, params, destination, 1).run() }
            .startCoroutineUninterceptedOrReturn(completion)
}
