package unnamed

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Action 38: opens a new tab with the home page. With [previous] it goes right after the selected
 * tab, otherwise after the last one; with [keepSelection] it loads in the background.
 */
@Parcelize
@Serializable
data class TabSwitchAction(
    override val id: Int,
    override var name: String? = null,
    var previous: Boolean = false,
    var keepSelection: Boolean = false
) : Action
