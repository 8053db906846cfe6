/*
 * A serializable, parcelable gesture made of an id, a list of trace indices, a finger count and
 * the action it triggers. The default id is drawn from 1 to Int.MAX_VALUE, so it is never zero or
 * negative.
 */
package jp.prideto.berrybrowser.gesture.model

import android.os.Parcel
import android.os.Parcelable
import jp.prideto.berrybrowser.action.item.SimpleAction
import kotlinx.serialization.Serializable
import unnamed.Action
import unnamed.MultiFingerGestureCreator
import unnamed.Direction as Trace

@Serializable
class MultiFingerGesture (
        val gestureId: Int = (1..Int.MAX_VALUE).random(),
        val traces: List<Int> = ArrayList(),
        var fingers: Int = 1,
        var action: Action = SimpleAction()
) : Parcelable {
        /**
         * Each stored int indexes Trace.values(), so a value out of that range throws when this is
         * read.
         */
        val traceEnums: List<Trace>
            get() = traces.map { Trace.values()[it] }

    override fun describeContents(): Int = 0

    /**
     * Writes the id, the trace count, each trace, the finger count, then the action. The creator
     * has to read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(gestureId)
        dest.writeInt(traces.size)
        traces.forEach { dest.writeInt(it) }
        dest.writeInt(fingers)
        dest.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiFingerGesture> = MultiFingerGestureCreator()
    }
}
