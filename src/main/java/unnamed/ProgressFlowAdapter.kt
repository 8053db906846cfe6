/*
 * Each incoming value is tagged with the fixed `index`. Mode 0 sends it as a Session on an
 * UpdateFlow and then yields. Any other mode wraps it in a ProgressEvent for a downstream
 * ContinuationCallback.
 */
package unnamed

class ProgressFlowAdapter(
    val target: Any?,
    val index: Int,
    val mode: Byte
) : ContinuationCallback {
    override suspend fun invoke(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val channel = target as UpdateFlow
                val progressEvent = Session(index, value)
                channel.send(progressEvent)
                kotlinx.coroutines.yield()
            }

            else -> {
                val callback = target as ContinuationCallback
                val progressEvent = ProgressEvent(index, value as ProgressInfo)
                callback.invoke(progressEvent)
            }
        }
    }
}
