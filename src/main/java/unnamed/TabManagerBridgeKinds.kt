// Named only by TabManagerBridge's members of another window version: members from those calls; and
// CoroutineLambda kind 19's lookup.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The source TabManagerBridge kind 2 is made with (no file creates that kind; no member is called). */
interface ParamSource

/** The window's pending clean-up that TabManagerBridge.detachTab runs when the tab leaves the window. */
fun interface Cleanup2 {
    fun run()
}

/**
 * The window's renderer reporter: TabManagerBridge posts RenderProcessResponsiveEvent / RenderProcessUnresponsiveEvent
 * on its event bus.
 */
class AppCrashReporter(@JvmField val eventSink: EventSink)

/**
 * CoroutineLambda kind 19 (the site-settings list's add-host dialog, DialogClickListener2 case 13): the stored settings of
 * the typed host, or null, run on the kind's own continuation (the hub's Java-style call of the suspend get).
 */
fun SiteSettingsRepository.find(host: String, continuation: Continuation<Any?>): Any? =
    (suspend { get(host) }).startCoroutineUninterceptedOrReturn(continuation)
