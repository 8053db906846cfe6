// Named only by BrowserActivityCoroutine kind 12 (another window version's lines); members from those calls.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The toolbar-overlay switch's changes (BrowserActivityTask 16 re-lays the bars on each); no file emits one. */
object ByteMarker {
    @JvmField val updates = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
}
