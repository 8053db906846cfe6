// Named only by ActionCoroutine case 1 that no file creates; members from those calls.
package unnamed

import kotlin.coroutines.Continuation

/**
 * Reads the stored thumbnail of a page: a ThumbnailPayload, or null when none is stored. The call takes the caller's
 * continuation last, as ActionCoroutine's hand-written state machine makes it, and may return
 * COROUTINE_SUSPENDED.
 */
interface ThumbnailRepository {
    fun getThumbnail(url: String?, continuation: Continuation<*>): Any?
}
