package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The list of actions an action list screen edits and hands back as its result. Written as a
 * length and then each action as a Parcelable, so any action item class comes back as itself.
 */
@Parcelize
data class ActionList @JvmOverloads constructor(
    @JvmField val actions: ArrayList<Action> = ArrayList()
) : Parcelable {
    /** Copies the given actions, so the list stays editable (add/set) whatever was passed in. */
    constructor(actions: List<Action>) : this(ArrayList(actions))
}
