/*
 * Holds a parcelable, serializable action that wraps an ordered list of other Action values, which
 * is empty by default. isDefault is true only for id 0, and icon and title lookups go to
 * ActionHelper.
 */
package jp.prideto.berrybrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import unnamed.Action
import unnamed.ActionHelper
import unnamed.ActionNameArray
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CustomAction constructor(
    override val id: Int,
    override var name: String? = null,
    var actions: List<Action> = listOf(),
) : Action, Parcelable {
    override val isDefault: Boolean
        get() = id == 0

    override fun getIcon(context: Context): Drawable? {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }
}
