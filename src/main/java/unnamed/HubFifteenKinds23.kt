// Named only by TabManagerBridge's members of another window version (decision 11): members from those calls.
package unnamed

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
