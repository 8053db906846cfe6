/*
 * Models a gesture as a list of trace ints, a finger count and the action it triggers, and can be
 * both serialized and parcelled. Each trace int indexes the Direction enum, imported here as
 * TraceType, which getTraceTypes uses to turn the ints back into enum values. writeToParcel and
 * CREATOR must keep the same field order.
 */
package jp.prideto.berrybrowser.gesture.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.Action
import unnamed.Direction as TraceType
import jp.prideto.berrybrowser.action.item.SimpleAction
import kotlinx.serialization.Serializable

@Serializable
data class MultiTouchGesture(
    val id: Int = (1..Int.MAX_VALUE).random(),
    val traces: List<Int> = ArrayList(),
    var fingerCount: Int = 1,
    var action: Action = SimpleAction()
) : Parcelable {

    /**
     * Each int is an ordinal, so 0 maps to the first declared constant. A value out of range
     * throws ArrayIndexOutOfBoundsException.
     */
    fun getTraceTypes() =
        traces.map { TraceType.values()[it] }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // A size prefix lets the reader rebuild the list: traces [2, 0] are written as 2, 2, 0.
        out.writeInt(traces.size)
        traces.forEach { out.writeInt(it) }
        out.writeInt(fingerCount)
        out.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiTouchGesture> =
            object : Parcelable.Creator<MultiTouchGesture> {

                @Suppress("DEPRECATION")
                override fun createFromParcel(parcel: Parcel?): MultiTouchGesture {
                    val id = parcel!!.readInt()
                    // Reads the count, then that many ints in order.
                    val traces = List(parcel.readInt()) { parcel.readInt() }
                    val fingerCount = parcel.readInt()
                    // `!!` throws if the parcel held no action.
                    val action = parcel.readParcelable<Action>(Action::class.java.classLoader)!!
                    return MultiTouchGesture(
                        id = id,
                        traces = traces,
                        fingerCount = fingerCount,
                        action = action
                    )
                }

                override fun newArray(size: Int): Array<MultiTouchGesture?> =
                    arrayOfNulls(size)
            }
    }

}
