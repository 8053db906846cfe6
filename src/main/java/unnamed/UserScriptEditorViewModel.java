package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The user-script editor's state (UserScriptEditorActivity): the script text, which the editor's
 * text watcher writes (SwitchingTextWatcher kind 8) and the metadata dialog reads, and whether the
 * script is still loading (true until a load or a new script's template clears it).
 */
public final class UserScriptEditorViewModel extends ViewModel {
    public final MutableStateFlow scriptTextFlow = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow isLoadingFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    public final void setScriptText(String text) {
        this.scriptTextFlow.setValue(text);
    }

    /** The text watcher's name for the same write. */
    public final void setCode(String code) {
        setScriptText(code);
    }
}
