/*
 * Stores an integer position, 1 by default, alongside the id and name of an action. It writes all
 * three to an Android Parcel in that order.
 */
package jp.prideto.berrybrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import unnamed.Action
import unnamed.OpenOptionsMenuActionCreator
import kotlinx.serialization.Serializable

@Serializable
data class OpenOptionsMenuAction(
    override val id: Int,
    override var name: String? = null,
    var position: Int = 1
) : Action {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // Position is written without a range check, so any Int, including zero or a negative
        // value, is stored as given.
        dest.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenOptionsMenuAction> = OpenOptionsMenuActionCreator()
    }

}
