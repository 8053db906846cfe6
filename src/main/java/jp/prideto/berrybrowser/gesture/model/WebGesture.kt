/*
 * A serializable, parcelable pairing of a random positive id and an action with an Android
 * Gesture. Serialization skips the gesture because it is marked Transient.
 */
package jp.prideto.berrybrowser.gesture.model

import android.gesture.Gesture
import android.os.Parcel
import android.os.Parcelable
import jp.prideto.berrybrowser.action.item.SimpleAction
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.Action
import unnamed.WebGestureCreator

@Serializable
data class WebGesture(
        val id: Int = (1..Int.MAX_VALUE).random(),
        var action: Action = SimpleAction(),
        @Transient
        @JvmField var gesture: Gesture? = null
) : Parcelable {

    val idText: String
        get() = id.toString()

    override fun describeContents(): Int = 0

    /**
     * Writes the id, then the action, then the gesture, and the gesture may be null.
     * WebGestureCreator has to read them in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeParcelable(action, flags)
        dest.writeParcelable(gesture, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebGesture> = WebGestureCreator()
    }
}
