package unnamed

/** An action that a picker hands to its BrowserActionListener. */
interface BrowserAction

/** Something a picker reports to its BrowserActionListener besides a picked action. */
interface BrowserActionEvent

/** Receives what a picker (SettingsPreferenceClickListener kind 17) reports. */
interface BrowserActionListener {
    fun onEvent(event: BrowserActionEvent)

    fun onAction(action: BrowserAction)
}

/** A speed dial search action: what it does (type) and its option (empty when the type takes none). */
class SearchBrowserAction(val type: Type, val option: String) : BrowserAction {
    enum class Type { SEARCH, OPEN_URL }
}
