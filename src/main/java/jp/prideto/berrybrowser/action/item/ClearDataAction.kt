/*
 * Holds the id, optional name and flag bits of a data-clearing action, and can be both serialized
 * and passed through a Parcel.
 */
package jp.prideto.berrybrowser.action.item

import android.os.Parcel
import android.os.Parcelable
import unnamed.Action
import kotlinx.serialization.Serializable

@Serializable
data class ClearDataAction(
    override val id: Int,
    override var name: String? = null,
    var flags: Int = 0
) : Action, Parcelable {

    /**
     * Writes id, name and flags in this order, and createFromParcel reads them back in the same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        // `this.` is needed because the `flags` parameter hides the property.
        out.writeInt(this.flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ClearDataAction> {

                override fun createFromParcel(parcel: Parcel?): ClearDataAction {

                    return ClearDataAction(
                        id = parcel!!.readInt(),
                        name = parcel.readString(),
                        flags = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ClearDataAction?> =
                    arrayOfNulls(size)
            }
    }

}
