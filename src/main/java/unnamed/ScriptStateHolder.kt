package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user-script editor's state (UserScriptEditorActivity; AppModuleDefinitions kind 3 builds it over the
 * UserScriptRepository): the script text, which the editor's text watcher writes (SwitchingTextWatcher kind 8) and
 * the metadata dialog reads, whether the script is still loading, and the save state that the save button
 * (EditorDialogClickListener, BrowserTaskContinuation2 kind 1) works through: the row being edited (id 0 until it is
 * first stored), the saved/modified flags and the close event sent once the row is stored.
 * UserScriptEditorViewModel, the activity's name for it, extends it.
 */
open class ScriptStateHolder(@JvmField val repository: UserScriptRepository) : ViewModel() {
    @JvmField val scriptTextFlow = MutableStateFlow("")
    @JvmField val isLoadingFlow = MutableStateFlow(true)

    /** The stored row of the script being edited; a new script (id 0) is inserted on its first save. */
    @JvmField var userScript = UserScriptEntity(script = "", isEnabled = true, rank = 0)

    @JvmField val saved = MutableStateFlow(false)
    @JvmField val modified = MutableStateFlow(false)
    @JvmField val closeEvent = Channel<Unit>(Channel.UNLIMITED)

    /** The text the save stores: the editor's current text. */
    val editedSource: String
        get() = scriptTextFlow.value

    fun setScriptText(text: String) {
        scriptTextFlow.value = text
    }

    /** The text watcher's name for the same write; a text that differs from the shown one is an unsaved edit. */
    fun setCode(code: String) {
        if (code != scriptTextFlow.value) modified.value = true
        setScriptText(code)
    }
}
