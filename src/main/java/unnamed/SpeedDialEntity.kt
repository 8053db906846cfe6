package unnamed

/**
 * A row of the speed_dial table (speeddial/db SpeedDialDatabase), shown in rank order. Parcelable: the edit dialog
 * (SpeedDialEditDialogFragment) takes the entry as its "entry" argument.
 */
@kotlinx.parcelize.Parcelize
open class SpeedDialEntity(
    @JvmField val id: Int = 0,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
    @JvmField var url: String,
    @JvmField val title: String,
    @JvmField var iconData: ByteArray?,
    @JvmField var rank: Int,
) : android.os.Parcelable {
    /** The row's icon decoded from iconData for the list, not stored: SpeedDialView's cells show it as their thumbnail. */
    @JvmField var thumbnail: android.graphics.Bitmap? = null

    /** DialLoadCoroutineAlt kind 1's form (id, url, title): a site offered for the speed dial, with no icon and no rank yet. */
    constructor(id: Int, url: String, title: String) : this(id = id, url = url, title = title, iconData = null, rank = 0)

    /** DeleteItemAction kind 16's name for the decoded icon (it sets it from iconData). */
    var icon: android.graphics.Bitmap?
        get() = thumbnail
        set(value) {
            thumbnail = value
        }

    // Named only by ActionClickListener3 kind 8 that no file creates; members from those calls.
    /** The name and the icon bytes (the explorer's savedState) kind 8 sets from its edit form; no file reads them (GUESS). */
    @JvmField var name: String? = null
    @JvmField var state: ByteArray? = null
}
