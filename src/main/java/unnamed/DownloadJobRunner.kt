/*
 * Packs one download's parameters into a suspending lambda that a coroutine builder can run.
 * Invoking it moves the download call onto the IO dispatcher and suspends until that call
 * finishes. The values are stored as given but passed to runDownload in a different order, with
 * userAgent after filename, so the two parameter lists must stay in step.
 */
package unnamed

import android.app.job.JobParameters
import jp.prideto.berrybrowser.downloader.DownloadJobService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadJobRunner(
    private val service: DownloadJobService,
    private val parameters: JobParameters,
    private val userAgent: String,
    private val contentDisposition: String,
    private val mimeType: String,
    private val url: String,
    private val filename: String,
    private val isPrivate: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** DownloadJobService's form (the same eight values, then the compiled lambda's continuation slot). */
    constructor(
        service: DownloadJobService,
        parameters: JobParameters,
        userAgent: String,
        contentDisposition: String,
        mimeType: String,
        url: String,
        filename: String,
        isPrivate: Boolean,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(service, parameters, userAgent, contentDisposition, mimeType, url, filename, isPrivate)

    /**
     * Delegates to the run extension with the scope as receiver. The scope itself is not used by
     * the download.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.run()

    suspend fun CoroutineScope.run() {
        // withContext runs the call on the IO pool, suspends the caller until it returns, and
        // rethrows any exception it throws.
        withContext(Dispatchers.IO) {
            service.runDownload(
                parameters,
                contentDisposition,
                mimeType,
                url,
                filename,
                userAgent,
                isPrivate,
            )
        }
    }
}
