package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Bookmark-wide events: a bookmark file import changed the tree ([changed], then [imported]), and a
 * reset dialog finished resetting the repository ([resetDone]).
 */
object BookmarkEvents {
    val changed = MutableSharedFlow<Unit>()
    val imported = MutableSharedFlow<Unit>()
    val resetDone = MutableSharedFlow<Unit>()
}
