package unnamed

/** A row of the favicon bitmap table (favicon/db FaviconDatabase); image_hash finds equal images. */
class BitmapEntity(
    val id: Int = 0,
    val imageData: ByteArray,
    val imageHash: Long,
    val width: Int,
    val height: Int,
    val lastRequestedAt: Long,
)
