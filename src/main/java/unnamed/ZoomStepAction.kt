package unnamed

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Actions 148 (zoom in) and 149 (zoom out): value is the step in percent of the page zoom; with no
 * value the zoom is reset instead.
 */
@Parcelize
@Serializable
data class ZoomStepAction(
    override val id: Int,
    override var name: String? = null,
    var value: Int? = null
) : Action
