package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * UserScriptEditorActivity's load of an existing script (launched as (id, view model, continuation slot) on the IO
 * dispatcher when the intent names a script id): the stored row becomes the one being edited, its text the editor's
 * text, and the loading state ends. A missing row leaves the editor empty.
 */
class ScriptLoadJob(
    private val id: Int,
    private val model: ScriptStateHolder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entity = model.repository.get(id)
        if (entity != null) {
            model.userScript = entity
            model.setScriptText(entity.script)
        }
        model.isLoadingFlow.value = false
    }
}
