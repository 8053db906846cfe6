package unnamed

/** Hands the browser window's tab events to the app's event bus: a tab attached to the window is posted as it is. */
class TabEventDispatcher(private val events: EventSink) {
    fun dispatchTabAdded(tab: WebViewTab) {
        events.post(tab)
    }
}
