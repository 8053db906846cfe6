/*
 * Holds one action's settings, a load type and a reversed flag, in a data class that both
 * kotlinx.serialization and Parcelize can write. Icon and title lookups go to ActionHelper.
 */
package jp.prideto.berrybrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import jp.prideto.berrybrowser.common.model.LoadType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.Action
import unnamed.ActionHelper
import unnamed.ActionNameArray

@Serializable
@Parcelize
data class ShowSearchBarAction(
    override val id: Int,
    override var name: String? = null,
    var loadType: LoadType = LoadType.CURRENT,
    var reversed: Boolean = false
) : Action {

    /**
     * Passes the whole instance, so the helper receives loadType and reversed along with id and
     * name.
     */
    override fun getIcon(context: Context): Drawable {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }
}
