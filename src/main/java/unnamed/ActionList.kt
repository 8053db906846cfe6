package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The list of actions an action list screen edits and hands back as its result. Written as a
 * length and then each action as a Parcelable, so any action item class comes back as itself.
 * It is also the list of its [actions] (ActionListFragment hands it to TypedItemAdapter, which casts
 * it to List and shows and reorders the same list that the screen edits).
 */
@Parcelize
data class ActionList @JvmOverloads constructor(
    @JvmField val actions: ArrayList<Action> = ArrayList()
) : Parcelable, MutableList<Action> by actions {
    /** Copies the given actions, so the list stays editable (add/set) whatever was passed in. */
    constructor(actions: List<Action>) : this(ArrayList(actions))
}
