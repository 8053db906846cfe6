package unnamed

import android.content.Intent

/**
 * The browser window's view of a URL pattern rule that opens matching links outside the browser
 * (BrowserActivity.handleUrl; the pattern screens' open pattern, OpenPatternEntry). target's ordinal
 * picks how: 0 the rule's own app ([createIntent], null when it has none), 1 the first other app that
 * takes the link, 2 the open-in-app dialog.
 */
interface AppLinkRule {
    val isEnabled: Boolean
    val target: Enum<*>
    val closeTabAfterOpen: Boolean

    fun matches(url: String): Boolean

    fun createIntent(): Intent?
}

/** A URL pattern rule that blocks matching links (the pattern screens' block pattern, BlockPatternEntry); closeTab also closes the tab. */
interface BlockRule {
    val isEnabled: Boolean
    val closeTab: Boolean

    fun matches(url: String): Boolean
}
