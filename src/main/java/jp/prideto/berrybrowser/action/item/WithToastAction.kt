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
     * An id of 0 marks the empty action, whatever name or toast flag it carries.
     */
    override fun isNoAction() = id == 0

    override fun getDrawable(context: Context) = super.getDrawable(

        context)

    override fun getActionName(context: Context, actionNameArray: ActionNameArray) =
        super.getActionName(context, actionNameArray)

    override fun describeContents() = 0

    /**
     * Fields go out in a fixed order (id, name, then showToast as 1 or 0), and the creator must
     * read them back in that same order.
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
