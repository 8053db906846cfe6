package unnamed

/** Where the app's components post their events (screen, startup, download, tab events); Koin binds [EventBus] under this type. */
interface EventSink {
    fun post(event: Any)

    /** post under the name SuspendDispatcher kind 14 hands each Unit signal by (DownloadStartTask its start outcome). */
    fun onEvent(event: Any) = post(event)

    /** post under the name UriExportCoroutine reports its export result by (ItemExporter posts the same report). */
    fun update(event: Any) = post(event)

    /** post under the name UriExporter reports its history-export result by. */
    fun emit(event: Any) = post(event)
}
