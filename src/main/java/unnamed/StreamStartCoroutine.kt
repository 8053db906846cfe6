package unnamed

import androidx.room.coroutines.createFlow as observeTables
import kotlin.time.Duration
import kotlinx.coroutines.flow.collectLatest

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
