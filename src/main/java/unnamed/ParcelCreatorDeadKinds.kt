// Named only by ParcelCreatorDispatcher kinds 3, 5, 6, 8, 9, 11, 15 and 28 that no file creates; members from those calls.
// Each is built from a Parcel whose own fields no file shows, so the Parcel constructors read nothing; the fields are the
// ones the dispatcher sets after construction.
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** Kind 3: the dispatcher reads the trailing flag byte after construction. */
class FlaggedParcel(parcel: Parcel) {
    @JvmField var flag: Boolean = false
}

/** Kind 5. */
class ParcelableSelection(parcel: Parcel)

/** Kind 6. */
class ParcelableToggle(parcel: Parcel)

/** Kind 8: scale, the value list, threshold and the enabled flag, set by the dispatcher in wire order. */
class ParcelableFloats(parcel: Parcel) {
    @JvmField var scaleX: Float = 0f
    @JvmField var scaleY: Float = 0f
    @JvmField var values: MutableList<Any?> = ArrayList()
    @JvmField var threshold: Float = 0f
    @JvmField var enabled: Boolean = false
}

/** Kind 11: three item references, a long value and flags (constructor order: value before third). */
class ParcelableItemContainer(
    @JvmField val first: Parcelable?,
    @JvmField val second: Parcelable?,
    @JvmField val value: Parcelable?,
    @JvmField val third: Parcelable?,
    @JvmField val flags: Int,
)

/** Kind 15. */
class ParcelableAction(parcel: Parcel)

/** Kind 28. */
class ParcelableNode(parcel: Parcel)

/** Kind 9: an int, five strings and a long, in wire order (ParcelableRecord is the gms record copy, another shape). */
class ParcelableRecord2(
    @JvmField val id: Int,
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val third: String?,
    @JvmField val fourth: String?,
    @JvmField val fifth: String?,
    @JvmField val time: Long,
)
