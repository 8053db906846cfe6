/*
 * Holds one option for an action, dismissOnBack, which is true by default. It writes id, name and
 * that flag to an Android Parcel in that order.
 */
package jp.prideto.berrybrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import unnamed.Action
import unnamed.MousePointerActionCreator
import kotlinx.serialization.Serializable

@Serializable
data class MousePointerAction(
    override val id: Int,
    override var name: String? = null,
    var dismissOnBack: Boolean = true
) : Action {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // The flag is written as an int, 1 for true and 0 for false.
        dest.writeInt(if (dismissOnBack) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MousePointerAction> = MousePointerActionCreator()
    }

}
