package unnamed

import android.content.Context
import android.webkit.WebSettings
import org.koin.java.KoinJavaComponent

/**
 * The browser window's user agents: the two fixed entries the web settings' user agent dialog lists
 * first (-1 the WebView's default, -2 its desktop form) and the user's own from UserAgentCollection
 * (settings/user_agents.json). A site rule that picks the default entry sets no agent of its own
 * (isSelectable), so the tab keeps its original one. on()/off() are the agents of a tab with the
 * desktop agent on or off (off: the one chosen in the web settings); toggle(tab) switches a tab
 * between them and reloads it.
 */
class UserAgentManager(private val context: Context) {

    class Agent(val id: Int, val type: Int, private val value: String) {
        fun build(defaultUserAgent: String): String = when (type) {
            TYPE_DEFAULT -> defaultUserAgent
            TYPE_DESKTOP -> desktopForm(defaultUserAgent)
            else -> value
        }
    }

    fun defaultUserAgent(): String = WebSettings.getDefaultUserAgent(context)

    fun userAgents(): List<Agent> {
        val custom = KoinJavaComponent.get<UserAgentCollection>(UserAgentCollection::class.java)
        return listOf(Agent(-1, TYPE_DEFAULT, ""), Agent(-2, TYPE_DESKTOP, "")) +
            custom.map { Agent(it.entryId, TYPE_CUSTOM, it.value) }
    }

    fun on(): String = desktopForm(defaultUserAgent())

    fun off(): String {
        val id = AppContainer.instance.webViewSettings.userAgentId2
        val default = defaultUserAgent()
        return userAgents().firstOrNull { it.id == id }?.build(default) ?: default
    }

    fun toggle(tab: WebViewTab) {
        val settings = tab.securityState
        settings.setUserAgent(if (settings.userAgent == on()) off() else on())
        tab.reload()
    }

    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_DESKTOP = 1
        const val TYPE_CUSTOM = 2

        fun isSelectable(type: Int): Boolean = type != TYPE_DEFAULT

        /** The agent without its Android device part and "Mobile" token, as a desktop Linux browser sends it. */
        fun desktopForm(userAgent: String): String =
            userAgent.replace(Regex("\\(Linux; Android[^)]*\\)"), "(X11; Linux x86_64)")
                .replace(" Mobile", "")
    }
}
