package unnamed

/** A row of the speed_dial table (speeddial/db SpeedDialDatabase), shown in rank order. */
class SpeedDialEntity(
    val id: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
    val url: String,
    val title: String,
    val iconData: ByteArray?,
    val rank: Int,
)
