/*
 * Describes an action that carries an optional text next to its id and name, kept serializable and
 * parcelable, with icon and title lookups handed to ActionHelper.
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
data class ToastAction(
    override val id: Int,
    override var name: String? = null,
    var text: String? = null
) : Action {

    override fun getIcon(context: Context): Drawable {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }
}
