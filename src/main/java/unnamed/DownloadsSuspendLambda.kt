package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * One class serves both the delete and update coroutines; the byte passed in chooses the call.
 */
class DownloadsSuspendLambda(private val owner: UserscriptFragment, private val context: UserScript, private val caseIndex: Byte) : suspend (CoroutineScope) -> Unit {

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
