package unnamed

import jp.prideto.berrybrowser.action.item.OpenUrlAction
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Action 130: a group of actions. When the group holds pages to open (URL actions), running it saves
 * them as bookmarks; otherwise the window lists the group's actions under the URL title.
 */
@Parcelize
@Serializable
data class GroupAction(
    override val id: Int,
    override var name: String? = null,
    var actions: List<Action> = listOf()
) : Action {
    fun group(): List<Action> = actions
}

/** The URL actions of a group: the pages that it opens. */
fun groupActions(actions: List<Action>): List<OpenUrlAction> = actions.filterIsInstance<OpenUrlAction>()
