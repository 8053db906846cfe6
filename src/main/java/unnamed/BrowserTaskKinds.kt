// BrowserTaskCoroutine's kinds that the Java creators launch as (kind, null, target) on targets other than
// BrowserActivity: its own body keeps the BrowserActivity kinds, these run the rest.
package unnamed

import androidx.ink.authoring.InProgressStrokesView
import jp.prideto.berrybrowser.gesture.ui.activity.StrokeEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BrowserTaskKinds {
    @JvmStatic
    suspend fun run(kind: Int, target: Any?) {
        when (kind) {
            // ItemsStore starts with no items and loads the user scripts from its repository on IO.
            17 -> (target as ItemsStore).items = target.repository.getAll()
            // UserscriptFragment's clear (ActionClickListener2 kind 15 empties the list first): the rows are deleted.
            19 -> (target as UserscriptFragment).getViewModel().clear()
            // SpeedDialFragment's list (started in onViewCreated): the stored rows, in rank order, go to its adapter each
            // time the table changes (ModeCallback 1: the adapter's submitItems is the collector).
            4 -> (target as SpeedDialFragment).getDao().observeAll().collect { target.adapter.submitItems(it) }
            // StrokeEditActivity (once its strokes view is laid out): the stroke file the extras name (entry, input template)
            // is loaded on IO, drawn, and the edit item shown; no file leaves it null and nothing drawn.
            6 -> (target as StrokeEditActivity).run {
                gesture = withContext(Dispatchers.IO, StrokeLoader(lazyHelper.value as StrokeStore, entryId.value as Int, inputTemplateId.value as Int, null)
                    as suspend CoroutineScope.() -> GestureTemplate2?)
                drawGesture(binding.first as InProgressStrokesView, gesture)
                invalidateOptionsMenu()
            }
            // 1 AddShortcutDialogFragment, 2 ItemDispatcher, 3 SiteFragment2,
            // 9 ReferenceUpdaterQueue, 10 ThirdPartyCookiesActivity, 16 UserAgentProvider, 18 UserScriptEditorViewModel:
            // their work shows in no file.
            else -> Unit
        }
    }
}
