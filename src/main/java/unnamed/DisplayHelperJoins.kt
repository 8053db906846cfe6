// Names DisplayHelper's companion uses for project types that stand under other names: SettingMode is the theme
// setting NightModeOption (value = its key, AUTO the fallback, as in findByValue), ActionShortcut is the app's own
// berry: pages InternalPage (key = its host), and SchemeUrls.commandName cuts a berry: URL's host as InternalPage.fromUrl.
package unnamed

import java.util.Locale

typealias SettingMode = NightModeOption

val NightModeOption.value: String get() = key

typealias ActionShortcut = InternalPage

val InternalPage.key: String get() = host

object SchemeUrls {
    /** The command a berry: URL names ("berry://speed-dial/x" -> "speed-dial"), or null when it names none. */
    @JvmStatic
    fun commandName(url: String?): String? {
        if (url == null) return null
        val command = url.substring("berry:".length).removePrefix("//")
            .substringBefore('/').substringBefore('?').substringBefore('#').lowercase(Locale.ROOT)
        return command.ifEmpty { null }
    }
}
