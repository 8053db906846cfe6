package unnamed

/** Runs an action on the current tab, or on the tab at an index (BrowserActivity). */
interface ActionRunner {
    fun runAction(action: Action): Boolean

    fun runActionOnTab(action: Action, i: Int): Boolean
}
