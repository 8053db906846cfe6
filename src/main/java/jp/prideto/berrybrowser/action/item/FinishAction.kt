/*
 * Carries two boolean options for an action, showAlert and closeTab, both false by default. It
 * writes them to an Android Parcel after id and name.
 */
package jp.prideto.berrybrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import unnamed.Action
import unnamed.FinishActionCreator
import kotlinx.serialization.Serializable

@Serializable
data class FinishAction(
    override val id: Int,
    override var name: String? = null,
    var showAlert: Boolean = false,
    var closeTab: Boolean = false
) : Action {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // Booleans go out through writeInt as 1 for true and 0 for false, and the reader must take
        // them back in the same order.
        dest.writeInt(if (showAlert) 1 else 0)
        dest.writeInt(if (closeTab) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinishAction> = FinishActionCreator()
    }

}
