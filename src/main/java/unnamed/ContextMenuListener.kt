package unnamed

/** Told of a long press in a tab's page and what it hit (BrowserActivity runs the matching action). */
interface ContextMenuListener {
    fun onLongPress(tab: BrowserTab, target: HitTarget)
}
