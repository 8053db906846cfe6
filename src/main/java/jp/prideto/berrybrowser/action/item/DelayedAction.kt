/*
 * Pairs an inner action with a delay value (1000 by default). It can be stored through kotlinx
 * serialization or written field by field to an Android Parcel.
 */
package jp.prideto.berrybrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import unnamed.Action
import unnamed.DelayedActionCreator
import kotlinx.serialization.Serializable

@Serializable
data class DelayedAction(
    override val id: Int,
    override var name: String? = null,
    var delay: Long = DEFAULT_DELAY,
    var action: Action = SimpleAction()
) : Action {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeLong(delay)
        // The nested action is written as a Parcelable with the same flags after id, name and
        // delay, so reading must restore the fields in this exact order.
        dest.writeParcelable(action, flags)
    }

    companion object {
        const val DEFAULT_DELAY: Long = 1000L

        @JvmField
        val CREATOR: Parcelable.Creator<DelayedAction> = DelayedActionCreator()
    }

}
