package unnamed

import androidx.room.coroutines.createFlow as observeTables
import kotlin.time.Duration
import kotlinx.coroutines.flow.collectLatest
import unnamed.streams.*

/**
 * Observes the `ad_block_entity` table and hands every emission to [DataApiCoroutine],
 * dropping the previous handler when a newer emission arrives.
 */
private suspend inline fun BrowserViewModel.adBlockStream(
    cacheManager: Lock,
    httpClientManager: LineSource,
    localApiServer: LineSource,
    sslProxyServer: SettingsFlow,
) {
    val dao = storage.adBlockDao
    // Only the ad_block_entity table is observed here, and the same table name is logged on the
    // next line.
    val flow = observeTables(dao.owner.database, false, arrayOf("ad_block_entity"), DispatchFunction(1))
    dao.queryLogger.log("ad_block_entity", "activeStream", listOf<Any?>(), Duration.ZERO)
    // collectLatest cancels a handler that is still running when a newer emission arrives, so the
    // handler may be stopped partway through. This call suspends until the flow ends or the caller
    // is cancelled.
    flow.collectLatest(
        DataApiCoroutine(this, cacheManager, httpClientManager, localApiServer, sslProxyServer)
    )
}

/**
 * Observes the `block_pattern` table and hands every emission to [BlockPatternCollector],
 * dropping the previous handler when a newer emission arrives.
 */
private suspend inline fun BrowserViewModel.blockPatternStream(
    cacheManager: Lock,
    httpClientManager: LineSource,
    localApiServer: LineSource,
    sslProxyServer: SettingsFlow,
) {
    val dao = storage.blockPatternDao
    val flow = observeTables(dao.owner.database, false, arrayOf("block_pattern"), MultiModeTask(7))
    dao.queryLogger.log("block_pattern", "activeStream", listOf<Any?>(), Duration.ZERO)
    // Same cancel-on-newer behaviour as the ad block stream.
    flow.collectLatest(
        BlockPatternCollector(this, cacheManager, httpClientManager, localApiServer, sslProxyServer)
    )
}

/**
 * The stream step BrowserViewModel.start launches twice: kind 0 runs [adBlockStream], any other kind
 * [blockPatternStream], with the shared lock, the two ready flags (in the order given) and the ready channel.
 */
class StreamStartCoroutine(
    private val viewModel: BrowserViewModel,
    private val lock: Lock,
    private val first: LineSource,
    private val second: LineSource,
    private val ready: SettingsFlow,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** BrowserViewModel's form (the compiled lambda's continuation slot ignored, the kind kept). */
    constructor(
        viewModel: BrowserViewModel, lock: Lock, first: LineSource, second: LineSource, ready: SettingsFlow,
        completion: kotlin.coroutines.Continuation<*>?, kind: Int,
    ) : this(viewModel, lock, first, second, ready, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0) {
            viewModel.adBlockStream(lock, first, second, ready)
        } else {
            viewModel.blockPatternStream(lock, first, second, ready)
        }
    }
}
