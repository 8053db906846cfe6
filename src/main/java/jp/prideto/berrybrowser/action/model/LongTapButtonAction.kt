/*
 * Pairs an action for a normal press with one for a long press under an optional name, and writes
 * both into a Parcel; each defaults to a SimpleAction.
 */
package jp.prideto.berrybrowser.action.model

import android.os.Parcel
import android.os.Parcelable
import jp.prideto.berrybrowser.action.item.SimpleAction
import kotlinx.serialization.Serializable
import unnamed.Action
import unnamed.ButtonAction
import unnamed.LongTapButtonActionCreator

@Serializable
data class LongTapButtonAction(override var name: String? = null,
                               override var press: Action = SimpleAction(),
                               var longPress: Action = SimpleAction()
) : ButtonAction {
    override fun describeContents() = 0

    /**
     * Name goes first, then press, then longPress; readers must consume them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeParcelable(press, flags)
            writeParcelable(longPress, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LongTapButtonAction> = LongTapButtonActionCreator()
    }

}
