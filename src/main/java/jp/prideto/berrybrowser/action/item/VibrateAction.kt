package jp.prideto.berrybrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.Action
import unnamed.ActionHelper
import unnamed.ActionNameArray

/**
 * time falls back to 100 when absent. Nothing here bounds it, so zero or negative values pass
 * through unchanged. strength picks the amplitude from Android O on: the device default, then
 * 50, 150 and 255.
 */
@Serializable
@Parcelize
data class VibrateAction(
    override val id: Int,
    override var name: String? = null,
    var time: Int = 100,
    var strength: Strength = Strength.DEFAULT
) : Action {

    @Serializable
    enum class Strength { DEFAULT, LOW, MEDIUM, HIGH }

    override fun getIcon(context: Context): Drawable {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }
}
