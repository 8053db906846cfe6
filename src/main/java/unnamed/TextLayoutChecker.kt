/*
 * After loading content off the main thread, decides whether the dialog's text view ends in an
 * ellipsis and records that in requestHolder, or otherwise shows the full text as selectable.
 */
package unnamed

import jp.prideto.berrybrowser.widget_browser.DragFixTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun checkTextLayout(
    dialog: DialogBinding,
    loader: ContentLoader,
    requestHolder: RequestHolder,
    text: String
){
    val v = dialog.textView as DragFixTextView
    withContext(Dispatchers.IO) {
        loader.load()
    }
    try {
        v.text
    } catch (e: IllegalArgumentException) {
        Timber.w(e)
    }
    // Without a finished layout there is nothing to measure, so the check moves to a layout-change
    // listener.
    if (!v.isLaidOut || v.isLayoutRequested) {
        v.addOnLayoutChangeListener(
            TextEllipsisListener(
                dialog,
                requestHolder,
                text,
                0,
            )
        )
    } else {
        val layout = v.layout ?: return
        // The lineCount guard keeps the index from becoming -1 on an empty layout.
        if (layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0) {
            requestHolder.value = true
        } else {
            requestHolder.value = false
            v.text = text
            v.setTextIsSelectable(true)
        }
    }
}
