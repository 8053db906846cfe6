// FlowRunner kind 5 waits on AppStatus.ready before it starts batching the request log. No file shows what sets it, so it
// stays false until some code does.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object AppStatus {
    @JvmField
    val ready = MutableStateFlow(false)
}
