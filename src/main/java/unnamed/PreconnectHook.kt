package unnamed

/** Opens an early connection to a search engine's URL (SearchPreconnector), by engine id. */
interface PreconnectHook {
    fun preconnect(engineId: Int)
}
