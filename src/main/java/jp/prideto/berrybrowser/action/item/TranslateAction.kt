package jp.prideto.berrybrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import jp.prideto.berrybrowser.common.model.LoadType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.Action
import unnamed.ActionHelper
import unnamed.ActionNameArray

/**
 * Only id is required. langTo stays null and loadType CURRENT when absent from decoded data. The
 * mutable fields still count in equals and hashCode.
 */
@Serializable
@Parcelize
data class TranslateAction(
    override val id: Int,
    override var name: String? = null,
    var langTo: String? = null,
    var loadType: LoadType = LoadType.CURRENT
) : Action {

    override fun getIcon(context: Context): Drawable {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }
}
