/*
 * Stores an action with only an id and an optional name, kept serializable and parcelable, and
 * leaves its icon and title to ActionHelper.
 */
package jp.prideto.berrybrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.Action
import unnamed.ActionHelper
import unnamed.ActionNameArray

@Serializable
@Parcelize
data class SimpleAction(
    override val id: Int = 0,
    override var name: String? = null
) : Action {

    override fun getIcon(context: Context): Drawable {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }
}
