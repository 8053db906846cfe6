// Stands for kotlinx.coroutines.channels.ProducerScope and androidx.work.ListenableWorker under the names BrowserCoroutineTask uses.
package unnamed

typealias ProducerScopeRef = kotlinx.coroutines.channels.ProducerScope<*>

typealias ListenableWorkerRef = androidx.work.ListenableWorker
