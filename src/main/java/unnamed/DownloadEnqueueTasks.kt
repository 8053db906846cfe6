package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * AppWidgetCoroutine kind 3's IO step (created as (continuation slot, request, environment, folder, name)):
 * DownloadManagerEnqueue, which takes the same arguments.
 */
typealias SaveDownloadTask = DownloadManagerEnqueue

/**
 * BrowserCoroutineTask kind 6's IO step (created as (continuation slot, request, environment, name, folder)):
 * the same enqueue through [DownloadEnvironment.start].
 */
class EnqueueDownloadTask(
    private val request: DownloadRequest,
    private val env: DownloadEnvironment,
    private val fileName: String,
    private val directory: String,
) : suspend (CoroutineScope) -> Long? {
    constructor(completion: Continuation<*>?, request: DownloadRequest, env: DownloadEnvironment, fileName: String, directory: String) : this(request, env, fileName, directory)

    override suspend fun invoke(scope: CoroutineScope): Long? = env.start(request, directory, fileName)
}
