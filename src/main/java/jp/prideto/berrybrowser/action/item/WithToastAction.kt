/*
 * Holds an action id, an optional name and a toast flag, and flattens them into a Parcel; icon and
 * title come from the Action interface defaults.
 */
package jp.prideto.berrybrowser.action.item

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.Action
import unnamed.ActionNameArray
import unnamed.WithToastActionCreator

@Serializable
data class WithToastAction(override val id: Int,
                           override var name: String? = null,
                           var showToast: Boolean = false
) : Action {
    /**
     * An id of 0 marks the default action.
     */
    override val isDefault get() = id == 0

    override fun getIcon(context: Context) = super.getIcon(

        context)

    override fun getTitle(context: Context, actionNameArray: ActionNameArray) =
        super.getTitle(context, actionNameArray)

    override fun describeContents() = 0

    /**
     * Fields go in as int, string, int, with the flag stored as 1 or 0; whatever reads these
     * parcels must take them back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(name)
            writeInt(if (showToast) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WithToastAction> = WithToastActionCreator()
    }
}
