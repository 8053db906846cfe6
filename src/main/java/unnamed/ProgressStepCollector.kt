/*
 * Walks the steps in order and reports each one's zero-based position: DOWNLOADING calls
 * onDownloading and COMPLETE calls onComplete, while START only advances the count. For example,
 * START, DOWNLOADING, COMPLETE gives onDownloading at 1 and onComplete at 2.
 */
package unnamed

class ProgressStepCollector(
    private val steps: Array<ProgressStep>,
    private val handler: TableChangeRepository,
    private val emitter: ChangeTracker) {
    suspend operator fun invoke(table: TableChange) {
        var count = 0
        for (element in steps) {
            val next = count + 1
            when (element) {
                ProgressStep.START -> count = next
                ProgressStep.DOWNLOADING -> {
                    handler.onDownloading(emitter, count)
                    count = next
                }
                ProgressStep.COMPLETE -> {
                    handler.onComplete(emitter, count)
                    count = next
                }
            }
        }
    }
}
