// Named only by BrowserActivityCoroutine kinds 13/14 (SharedState.primary/secondary) that another window version reads; members from those calls.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A stream of change signals that a collector acts on; with no source given, one that nothing feeds. */
class ChangeFeed @JvmOverloads constructor(val changes: Flow<Any?> = MutableSharedFlow<Any?>(extraBufferCapacity = 1))
