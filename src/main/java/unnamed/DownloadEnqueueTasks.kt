package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * AppWidgetCoroutine kind 3's IO step (created as (continuation slot, request, environment, folder, name)):
 * enqueues the download through [DownloadEnvironment.start]; its system id, or null.
 */
class SaveDownloadTask(
    private val request: DownloadRequest,
    private val env: DownloadEnvironment,
    private val directory: String,
    private val fileName: String,
) : suspend (CoroutineScope) -> Long? {
    constructor(completion: Continuation<*>?, request: DownloadRequest, env: DownloadEnvironment, directory: String, fileName: String) : this(request, env, directory, fileName)

    override suspend fun invoke(scope: CoroutineScope): Long? = env.start(request, directory, fileName)
}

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
