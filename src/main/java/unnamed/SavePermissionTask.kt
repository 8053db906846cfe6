package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DialogClickHandler2 kind 5's save (prompt, permission, continuation slot, kind 3), launched on the IO dispatcher
 * after the denied camera/microphone resources are marked. No file creates kind 5 and no file stores a
 * SitePermission, so where it is saved shows nowhere: the block does nothing.
 */
class SavePermissionTask(
    private val prompt: PermissionPrompt,
    private val permission: SitePermission,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
