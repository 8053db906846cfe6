/*
 * Handles a bookmark widget action by saving the tapped parent id into that widget instance's
 * state and then redrawing the widget from the updated state.
 */
package jp.prideto.berrybrowser.appwidget.bookmarks

import android.content.Context
import unnamed.ActionParameterKey
import unnamed.ActionParameterMap
import unnamed.BookmarkWidget
import unnamed.WidgetActionCallback
import unnamed.WidgetId
import unnamed.map
import androidx.glance.appwidget.state.updateAppWidgetState

class BookmarksNavigateAction : WidgetActionCallback {
    override suspend fun onAction(context: Context, glanceId: WidgetId, parameters: ActionParameterMap) {
        val parentKey = ActionParameterKey("parent_id")
        // A missing parent_id parameter falls back to -1.
        val parentId = (parameters.map[parentKey] as Long?) ?: -1L

        updateAppWidgetState(context, glanceId) { state ->
            state[BookmarkWidget.currentParentBookmarkKey] = parentId
        }

        BookmarkWidget().update(context, glanceId)
    }
}
