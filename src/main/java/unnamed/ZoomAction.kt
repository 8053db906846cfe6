package unnamed

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Action 25: switches the tab's toolbar mode off, or on from off. With flag set it turns mode 2
 * on, otherwise mode 1.
 */
@Parcelize
@Serializable
data class ZoomAction(
    override val id: Int,
    override var name: String? = null,
    var flag: Boolean = false
) : Action
