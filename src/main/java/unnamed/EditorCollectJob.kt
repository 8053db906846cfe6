package unnamed

import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: UserScriptEditorActivity launches kinds 0-3 as (activity, continuation slot, kind) in onCreate; its view model (UserScriptEditorViewModel) is in no file.
 * What these kinds do shows in no file (no body under another name fits), so the block does nothing;
 * listed in build-tools/notes/lam15a-findings.md.
 */
class EditorCollectJob(
    private val activity: UserScriptEditorActivity,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
