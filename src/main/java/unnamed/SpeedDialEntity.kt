package unnamed

/** A row of the speed_dial table (speeddial/db SpeedDialDatabase), shown in rank order. */
class SpeedDialEntity(
    @JvmField val id: Int = 0,
    @JvmField val createdAt: Long = System.currentTimeMillis(),
    @JvmField val url: String,
    @JvmField val title: String,
    @JvmField var iconData: ByteArray?,
    @JvmField var rank: Int,
) {
    /** The row's icon decoded from iconData for the list (DeleteItemAction kind 16 sets it); not stored. */
    @JvmField var icon: android.graphics.Bitmap? = null
}
