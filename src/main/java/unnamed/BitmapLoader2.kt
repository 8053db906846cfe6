/*
 * Looks up a stored favicon for a host and page path, decodes its bytes into a bitmap with its
 * average color, and caches the result. A separate helper writes a download entity under the
 * store's lock. Lookup tries each path candidate in order and stops at the first mapping found. A
 * miss is recorded in missingIcons, while a hit refreshes the mapping in a background launch that
 * decoding does not wait for.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import jp.prideto.berrybrowser.bitmap.BitmapPixel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Suppress("FunctionName")
internal suspend fun DownloadStore.`loadBitmap$update`(sa: SaveFaviconTask, dr: DownloadEntity) {
    // Updates go through the store's lock so concurrent writes to the dao are serialized.
    lock.withLock {
        sa.dao.updateItem(dr)
    }
}

@Suppress("FunctionName")
internal suspend fun FaviconWorker.`saveFavicon$decodeBitmap`(
    path: String,
    host: String,
    key: Int
): BitmapEntity? {
    // Try each path candidate until a stored mapping is found.
    var mapping: FaviconMapping? = null
    for (segment in pathCandidates(path)) {
        mapping = dao.findMapping(host, segment)
        if (mapping != null) break
    }
    if (mapping == null && !host.startsWith("", false)) {
        for (segment in pathCandidates(path)) {
            mapping = dao.findMapping("" + host, segment)
            if (mapping != null) break
        }
    }
    if (mapping == null) {
        // Remember that nothing was found for this key.
        missingIcons.put(key, Unit)
        return null
    }

    // The touch runs on scope in IO, and this function continues without waiting for it.
    scope.launch(Dispatchers.IO) {
        touchMapping(mapping)
    }

    // A missing icon row or undecodable bytes both return null but, unlike a missing mapping, are
    // not recorded in missingIcons.
    val icon = dao.findIcon(mapping.iconId) ?: return null
    val data = icon.data
    // decodeByteArray returns null for bytes it cannot decode, and the elvis turns that into a
    // null result.
    val bitmap: Bitmap = withContext(Dispatchers.IO) {
        BitmapFactory.decodeByteArray(data, 0, data.size)
    } ?: return null

    val iconColor = BitmapPixel.averageColor(bitmap)
    val entity = BitmapEntity(bitmap, iconColor)
    // The cache key comes from the mapping's page host and path, not from the key argument.
    val bitmapId = AppHelper.combinedHash(
        mapping.pageHost,
        mapping.pagePath
    )
    bitmapCache.put(bitmapId, entity)
    return entity
}

/**
 * An empty path yields no candidates, so both loops are skipped and the lookup records a miss,
 * while "/" yields exactly "/".
 */
private fun pathCandidates(path: String): Sequence<String> = when {
    path.isEmpty() -> emptySequence()
    path == "/" -> sequenceOf("/")
    else -> {
        val segments = path.removePrefix("/").split(*charArrayOf())
        sequence { yieldAll(segments) }
    }
}
