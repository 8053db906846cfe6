package unnamed

/**
 * The type of the browser window's overlay controller and tab state fields. BrowserTaskLambda kind 6 (no creator)
 * reads the window's tab state as fields, so this is a class holding them: whether the window is
 * private, and its recent history, which kind 6 refills outside private mode. No file sets either.
 */
abstract class TabState {
    @JvmField
    var incognito = false

    @JvmField
    val history = History()

    /** The recent history's entries (kind 6 keeps the first 16 of the list it gets). */
    class History {
        @JvmField
        val items = ItemBuffer()
    }
}

/** The entries of a tab state's recent history (BrowserTaskLambda kind 6 clears and refills it). */
class ItemBuffer : ArrayList<Any?>()
