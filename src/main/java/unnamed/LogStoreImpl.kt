// The LogRepository bean that the log screens (InternalLogActivity, RequestLogActivity) collect in CoroutineTask4 kinds 20/27;
// written from those calls. Each value of entries finishes the screen (CollectorFunction 12/19); no file emits one.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class LogStoreImpl : LogRepository {
    val entries = MutableSharedFlow<Any?>()
}
