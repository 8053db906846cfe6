// Named only by BrowserActivity.applySiteSettings (the window's host rules, BrowserActivity.hostSettings()); members from those calls.
package unnamed

/**
 * A URL pattern rule that overrides, for the pages it matches, the tab's user agent (an id of
 * UserAgentManager's list), content mode (a ContentMode value) and JavaScript switch; each override
 * counts only when its flag is set. No entry type of the pattern list implements it yet.
 */
interface HostSettingRule {
    val isEnabled: Boolean
    val pattern: String
    val overridesUserAgent: Boolean
    val userAgentId: Int?
    val overridesContentMode: Boolean
    val contentMode: Int
    val overridesJavaScript: Boolean
    val javaScriptEnabled: Boolean

    fun matches(url: String): Boolean
}
