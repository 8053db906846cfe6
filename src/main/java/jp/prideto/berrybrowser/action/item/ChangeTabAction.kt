/*
 * Holds a parcelable, serializable tab-change action with an id, an optional name and a loopTab
 * flag. Icon and title lookups are handed to ActionHelper together with this instance.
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
data class ChangeTabAction constructor(
    override val id: Int,
    override var name: String? = null,
    var loopTab: Boolean = true
) : Action, Parcelable {
    /**
     * Only id 0 counts as the default; every other id reports false.
     */
    override val isDefault: Boolean
        get() = id == 0

    override fun getIcon(context: Context): Drawable? {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }
}
