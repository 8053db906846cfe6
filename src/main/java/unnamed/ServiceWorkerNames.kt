// ServiceWorker's names (downloader.DownloadService's two event loops, ServiceTask kinds 0/1).
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/** What is posted to a sink, as a flow: the sink Koin binds is the app's EventBus (a join onto its [EventBus.events]). */
val EventSink.events: SharedFlow<Any>
    get() = (this as EventBus).events

/** The global events' bus ServiceWorker.globalEvents collects: EventBus's static side (a join; its flow takes what is emitted
 *  app-wide). */
val DownloadEvents.bus: EventBus.Companion
    get() = EventBus

/**
 * The collectors of ServiceWorker's loops: kind 0 the service's own events, kind 1 the global download events. What the
 * service does with an event shows in no file: nothing (as ServiceTask's kind 2).
 */
class DownloadEventCollectors(private val service: jp.prideto.berrybrowser.downloader.DownloadService, private val kind: Int) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {}
}
