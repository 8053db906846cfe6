// The bookmark-import events under the names UriContentLoader uses: the same flows as BookmarkEvents (FileSizeChecker, the
// other version of that import, emits changed then imported at the same point).
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

object EventConfig {
    val bookmarksUpdated: MutableSharedFlow<Unit> get() = BookmarkEvents.changed
    val bookmarkListUpdated: MutableSharedFlow<Unit> get() = BookmarkEvents.imported
}

/** Thin join: MutableSharedFlow.emit under the name the import and list-file code call. */
suspend fun <T> MutableSharedFlow<T>.emitInternal(value: T) = emit(value)
