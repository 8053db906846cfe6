// Named only by SuspendDispatcher kind 24 that no file creates; members from those calls. RequestTracker.java
// is another thing under that name (a Compose copy), so this one is RequestTracker2.
package unnamed

/** A pending request and the callback waiting for its answer; kind 24 clears both. */
class RequestTracker2 {
    var pendingRequest: Any? = null
    var pendingCallback: Any? = null
}
