package unnamed

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Action 141: opens the page in another browser's custom tab, in the colour scheme mode (in the
 * order of CustomTabsIntent's COLOR_SCHEME_SYSTEM, LIGHT, DARK), with or without the page title.
 */
@Parcelize
@Serializable
data class OpenExternalAction(
    override val id: Int,
    override var name: String? = null,
    var mode: ColorScheme = ColorScheme.SYSTEM,
    var showTitle: Boolean = false
) : Action {
    @Serializable
    enum class ColorScheme { SYSTEM, LIGHT, DARK }
}
