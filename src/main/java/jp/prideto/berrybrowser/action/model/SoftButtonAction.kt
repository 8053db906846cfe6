/*
 * Maps a soft button's press, long press and four directions (up, down, left, right) to separate
 * actions, each defaulting to a SimpleAction, and flattens all seven fields into a Parcel.
 */
package jp.prideto.berrybrowser.action.model

import android.os.Parcel
import android.os.Parcelable
import jp.prideto.berrybrowser.action.item.SimpleAction
import kotlinx.serialization.Serializable
import unnamed.Action
import unnamed.ButtonAction
import unnamed.SoftButtonActionCreator

@Serializable
data class SoftButtonAction(override var name: String? = null,
                           override var press: Action = SimpleAction(),
                           var longPress: Action = SimpleAction(),
                           var up: Action = SimpleAction(),
                           var down: Action = SimpleAction(),
                           var left: Action = SimpleAction(),
                           var right: Action = SimpleAction()
) : ButtonAction {
    override fun describeContents() = 0

    /**
     * The order is name, press, longPress, up, down, left, right; whatever reads the parcel has to
     * follow it exactly, so adding a field means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeParcelable(press, flags)
            writeParcelable(longPress, flags)
            writeParcelable(up, flags)
            writeParcelable(down, flags)
            writeParcelable(left, flags)
            writeParcelable(right, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SoftButtonAction> = SoftButtonActionCreator()
    }

}
