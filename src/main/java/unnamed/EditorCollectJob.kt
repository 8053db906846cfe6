package unnamed

import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity
import android.app.Activity
import jp.prideto.berrybrowser.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * UserScriptEditorActivity launches kinds 0-3 as (activity, continuation slot, kind) in onCreate; its view model (UserScriptEditorViewModel) is in no file.
 * Kind 0 shows the loaded script in the edit field (the editor's text, written from ScriptLoadJob and the text
 * watcher); kind 1 answers a save as the not-built UserScriptEditorCallback 1 does; kind 3 follows the unsaved-edit flag as
 * its copies' kind 3 do (UserScriptEditorCallback, UserScriptEditorCollector): back asks first and the save icon shows it.
 * Kind 2 (their RESULT_OK on a flag) is kind 1's setResult here: it does nothing.
 */
class EditorCollectJob(
    private val activity: UserScriptEditorActivity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 shows the script once its load ends (ScriptLoadJob's stored text, or a new script's template) in the
        // edit field, whose watcher hands each edit back to the view model (SwitchingTextWatcher's editor kind).
        if (kind == 0) activity.viewModel.isLoadingFlow.collect { loading ->
            if (!loading && activity.binding.editText.text.isNullOrEmpty()) activity.binding.editText.setText(activity.viewModel.scriptTextFlow.value)
        }
        // Kind 1: a save tells the list screen to reload (RESULT_OK: its ActivityResultHandler 1), and closes the editor
        // when the close dialog asked for it (modified), as UserScriptEditorCallback 1 does.
        if (kind == 3) activity.viewModel.modified.collect { modified ->
            activity.onBackPressedCallback.isEnabled = modified
            activity.menuSave?.setIcon(if (modified) R.drawable.ic_save else R.drawable.ic_save_disabled)
        }
        if (kind == 1) activity.viewModel.saved.collect { saved ->
            if (saved) {
                activity.setResult(Activity.RESULT_OK)
                if (activity.modified) activity.finish()
            }
        }
    }
}
