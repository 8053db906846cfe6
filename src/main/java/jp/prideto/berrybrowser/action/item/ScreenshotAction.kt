/*
 * Holds a screenshot action with a flag for capturing the whole page, which can travel as a
 * Parcelable or be stored through kotlinx.serialization. Icon and title lookup go through
 * ActionHelper with this instance.
 */
package jp.prideto.berrybrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.Action
import unnamed.ActionHelper
import unnamed.ActionNameArray
import unnamed.ScreenshotActionCreator

@Serializable
data class ScreenshotAction(
    override val id: Int,
    override var name: String? = null,
    var wholePage: Boolean = false
): Action {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenshotAction> = ScreenshotActionCreator()
    }

    /**
     * True only when id is 0.
     */
    override val isDefault: Boolean
        get() = id == 0

    override fun getIcon(context: Context): Drawable {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The boolean is stored as the int 1 for true and 0 for false, after id and name.
        parcel.writeInt(if (wholePage) 1 else 0)
    }
}
