package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One class serves both the delete and update coroutines; the byte passed in chooses the call.
 */
class DownloadsSuspendLambda(private val owner: UserscriptFragment, private val context: UserScriptEntity, private val caseIndex: Byte) : suspend (CoroutineScope) -> Unit {
    /** DialogClickListener2's form (fragment, script, the compiled lambda's continuation slot, kind). */
    constructor(owner: UserscriptFragment, context: UserScriptEntity, completion: Continuation<*>?, caseIndex: Byte) : this(owner, context, caseIndex)


    // caseIndex 0 deletes the script, any other value updates it
    override suspend fun invoke(scope: CoroutineScope) {
        val script = context
        val fragment = owner
        when (caseIndex) {
            0.toByte() -> BaseDao.delete(fragment.getViewModel(), script)
            else -> BaseDao.update(fragment.getViewModel(), script)
        }
    }
}
