/*
 * Rebuilds the host's ad-block engine from its filter lists after the host finishes initializing,
 * doing the load on the IO dispatcher. A null loader result returns with nothing changed, and an
 * OutOfMemoryError installs an empty engine instead. On success the engine and the cosmetic and
 * script stores are replaced, lockB is signalled, and the resource loader is updated only when the
 * rule set changed.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber
import jp.prideto.berrybrowser.R

suspend fun restoreTabs(host: AdBlockInterceptor) {
    coroutineScope { host.awaitInitialization() }
    val requests = try {
        val filterLists = host.reportList as List<*>
        val filterView = host.engine
        val reportSink = host.reportSink as List<*>
        val logger = host.timestamp
        // A null filterCache falls back to noOpPolicy.
        val chunkSize = host.filterCache
            ?: noOpPolicy
        val previousState = host.ruleSet
        withContext(Dispatchers.IO) {
            FilterListLoader2(
                filterLists,
                filterView,
                host.matcher,
                chunkSize,
                previousState,
                logger,
                reportSink,
                null
            ).execute()
        } ?: return
    } catch (e: OutOfMemoryError) {
        // Fall back to an empty engine when the filter lists don't fit in memory
        Timber.w(e)
        // The rule set is cleared along with the resource loader, so the next successful load
        // never compares equal at the check below.
        host.engine = UserRatingBanner.createEmptyState()
        host.ruleSet = null
        val noOp = host.resourceLoader
        withContext(Dispatchers.IO) { noOp.clear() }
        if (AppContainer.INSTANCE.debugSettings.isAdBlockingLog) {
            host.logger.sendMessage("[ad] ${e.message ?: "OutOfMemoryError"}")
        }
        loadStringResource(R.string.util_out_of_memory, host.context)
        return
    }
    host.engine = requests.first
    val newRules = requests.second
    host.cache.cosmeticStyleStore = host.cache.createCosmeticStore()
    host.cache.scriptInjectionStore = host.cache.createScriptStore()
    lockB.emit(Unit)
    // lockB has already been emitted at this point, so an unchanged rule set still signals but
    // skips the IO update of the resource loader.
    if (host.ruleSet == newRules) return
    host.ruleSet = newRules
    val adBlockerResourceLoader = host.resourceLoader
    withContext(Dispatchers.IO) { adBlockerResourceLoader.update(newRules) }
}
