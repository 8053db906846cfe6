package unnamed

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Action 33: a screenshot of the visible page, saved to the public Pictures folder (DEFAULT) or
 * to the screenshot folder set in the settings (SETTING).
 */
@Parcelize
@Serializable
data class ScreenshotAction(
    override val id: Int,
    override var name: String? = null,
    var kind: SaveLocation = SaveLocation.DEFAULT
) : Action {
    @Serializable
    enum class SaveLocation { DEFAULT, SETTING }
}
