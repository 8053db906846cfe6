package jp.prideto.berrybrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import unnamed.Action
import unnamed.ActionHelper
import unnamed.ActionNameArray
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Same shape as CustomAction: a name and an ordered action list, empty by default. Icon and title
 * come from ActionHelper, and only id 0 counts as default.
 */
@Parcelize
@Serializable
data class CustomMenuAction constructor(
    override val id: Int,
    override var name: String? = null,
    var actions: List<Action> = listOf(),
    /** In the menu window: shown as one item (a tap runs the menu) rather than as a row of its actions' icons. */
    var showAsIcon: Boolean = false,
) : Action, Parcelable {
    /** The callers' (id, mask, actions) form: mask bit 8 leaves the list empty; name starts null, showAsIcon false. */
    constructor(id: Int, mask: Int, actions: List<Action>) : this(id, null, if (mask and 8 != 0) listOf() else actions)

    override val isDefault: Boolean
        get() = id == 0

    /** showAsIcon under the name ActionListAdapter2 reads (the Java CustomMenuAction's showDialog flag). */
    val showDialog: Boolean
        get() = showAsIcon

    override fun getIcon(context: Context): Drawable? {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }
}
