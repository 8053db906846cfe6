/*
 * Reads the newest history rows, up to a limit, into entities, and emits a refresh request.
 * queryHistory binds the limit, resolves each column index by name once, then maps every row; the
 * cursor is closed in finally even if binding or mapping throws.
 */
package unnamed

import java.util.ArrayList

suspend fun SqlCursorSource.queryHistory(limit: Int): List<HistoryEntity> {
    val cursor = query("SELECT * FROM history ORDER BY time DESC LIMIT ?")
    try {
        // The single placeholder takes the limit as a long; a limit of zero yields an empty list.
        cursor.bindLong(1, limit.toLong())
        val idIndex = ViewUtils.columnIndex(cursor, "id")
        val createdAtIndex = ViewUtils.columnIndex(cursor, "created_at")
        val titleIndex = ViewUtils.columnIndex(cursor, "title")
        val urlIndex = ViewUtils.columnIndex(cursor, "url")
        val timeIndex = ViewUtils.columnIndex(cursor, "time")
        val normalizedTitleIndex = ViewUtils.columnIndex(cursor, "normalized_title")
        val container = ArrayList<HistoryEntity>()
        while (cursor.step()) {
            // The id is read as a long and narrowed to Int, so values outside Int range wrap.
            val id = cursor.getLong(idIndex).toInt()
            val createdAt = cursor.getLong(createdAtIndex)
            // Only title and normalized_title are null-checked; url is read directly as text.
            val title = if (cursor.isNull(titleIndex)) null else cursor.getText(titleIndex)
            val url = cursor.getText(urlIndex)
            val time = cursor.getLong(timeIndex)
            val normalizedTitle = if (cursor.isNull(normalizedTitleIndex)) null else cursor.getText(normalizedTitleIndex)
            container.add(HistoryEntity(id, createdAt, title, url, time, normalizedTitle))
        }
        return container
    } finally {
        cursor.close()
    }
}

suspend fun requestRefresh(
    collector: ContinuationCallback
) {
    // No initial mode is supplied here, so the initial refresh is never requested.
    val mode: InitialRefreshMode? = null
    val initialRefresh = (mode == InitialRefreshMode.LAUNCH_INITIAL_REFRESH)
    collector.emit(RequestHolder(initialRefresh, ActionHolder.DEFAULT))
}
