/*
 * Waits for a FutureAwaiter on the IO dispatcher, then checks whether the dialog's DragFixTextView
 * ends in ellipsized text. If it does, target becomes true. Otherwise target becomes false and the
 * view gets the full text and turns selectable.
 */
package unnamed

import android.text.Layout
import jp.prideto.berrybrowser.widget_browser.DragFixTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.jvm.internal.Ref

class TextEllipsisChecker(
    @JvmField val binding: DialogBinding,
    @JvmField val progressBinding: ProgressActionBinding,
    @JvmField val target: Ref.ObjectRef<Any?>,
    @JvmField val textContent: String,
) {

    suspend fun invoke(scope: CoroutineScope) {
        val dragFixTextView: DragFixTextView = binding.d

        withContext(IO, FutureAwaiter(progressBinding, null, 1))

        try { binding.e.text } catch (ignored: IllegalArgumentException) { Timber.w(ignored) }
        // The layout is read only when the view is laid out with no pending layout request. In any
        // other case the same check is handed to a TextEllipsisListener.
        if (dragFixTextView.isLaidOut && !dragFixTextView.isLayoutRequested) {
            dragFixTextView.layout?.let { layout: Layout ->
                val lineCount = layout.lineCount
                // Only the last line's ellipsis count is checked, and an empty layout counts as
                // not ellipsized.
                if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
                    target.element = true
                } else {
                    target.element = false
                    dragFixTextView.setText(textContent)
                    dragFixTextView.setTextIsSelectable(true)
                }
            }
        } else {
            dragFixTextView.addOnLayoutChangeListener(TextEllipsisListener(binding, target, textContent, 1))
        }
    }
}
