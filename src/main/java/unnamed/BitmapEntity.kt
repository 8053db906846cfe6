package unnamed

/** A row of the favicon bitmap table (favicon/db FaviconDatabase); image_hash finds equal images. */
class BitmapEntity(
    @JvmField val id: Int = 0,
    @JvmField val imageData: ByteArray,
    @JvmField val imageHash: Long,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val lastRequestedAt: Long,
)
