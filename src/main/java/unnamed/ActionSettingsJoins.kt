// The action_settings (Java) screens' missing names: their result contracts' companions (read by each screen's
// return* method, kind as the screens' own companions number them) and the button-action editor, the built
// swipe-action editor over the button's name and tap (as SoftButtonActionFragment edits a soft button).
package unnamed

import androidx.fragment.app.Fragment
import jp.prideto.berrybrowser.action.model.SoftButtonAction

/** The contract that starts action_settings ActionActivity for one action. */
object ActionContract {
    @JvmField
    val Companion = CompanionGroup(null, 0)
}

/** The contract that starts action_settings ActionListActivity for an action list. */
object ActionListContract {
    @JvmField
    val Companion = SharedCompanion(null, 1)
}

/** The contract that starts action_settings ButtonActionActivity for a button action. */
object SelectButtonActionContract {
    @JvmField
    val Companion = LaunchCompanion(null, 2)
}

/** The contract that starts action_settings SwipeActionActivity for a swipe action. */
object SelectSwipeActionContract {
    @JvmField
    val Companion = SharedCompanion(null, 3)
}

/** action_settings ButtonActionActivity's editor: the button's name and tap edited as a swipe action. */
fun ButtonActionFragment(action: ButtonAction?): Fragment =
    SwipeActionFragment((action as? SoftButtonAction)?.toSwipeAction()
        ?: SwipeAction(action?.press ?: Action.of(0), Action.of(0), 0).also { it.name = action?.name })
