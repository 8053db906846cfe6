package unnamed

import java.util.Locale

/**
 * The app's own "berry://" pages that the browser window opens as screens or commands instead of
 * loading them (BrowserActivity.handleInternalUrl). The host names the page: the constant's name in
 * lower case with '-' for '_', e.g. "berry://speed-dial"; the opaque form "berry:speed-dial" matches too.
 */
enum class InternalPage {
    RESOURCES, RESOURCE_MANAGER, RESOURCE_LIST, RESOURCE_SETTINGS, HISTORY, DOWNLOADS, BOOKMARKS,
    SEARCH, SPEED_DIAL, HOME, READING_LIST, PATTERN_ACTIONS, FILTER_LISTS, ALLOW_PATTERNS,
    DYNAMIC_RULES, BLOCK_PATTERNS, ADBLOCK_LOG, ADBLOCK_UPDATE, SEARCH_ENGINES, MULTI_TOUCH_GESTURES,
    USER_AGENTS, BACKUP, USER_SCRIPTS, WEB_GESTURES, SESSIONS, SITE_SETTINGS, SITE_ZOOM, TAB_COMMAND;

    val host: String = name.lowercase(Locale.ROOT).replace('_', '-')

    /** The page's own URL, as the browser window loads it (e.g. the speed dial as its home page). */
    val uri: String get() = "berry://$host"

    companion object {
        /** The page a URL names, or null when it is no internal page. */
        @JvmStatic
        fun fromUrl(url: String?): InternalPage? {
            if (url == null || !url.startsWith("berry:", ignoreCase = true)) return null
            val host = url.substring("berry:".length).removePrefix("//")
                .substringBefore('/').substringBefore('?').substringBefore('#').lowercase(Locale.ROOT)
            return entries.firstOrNull { it.host == host }
        }
    }
}
