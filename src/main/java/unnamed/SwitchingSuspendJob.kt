/*
 * Suspend function over a CoroutineScope that clears one of the loader's stores through BaseDao.
 * Kind 0 clears source and any other kind clears store. The scope argument is unused.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SwitchingSuspendJob(
    private val owner: SettingsLoader,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    /** BrowserDataCoroutine's form (loader, the compiled lambda's continuation slot, kind). */
    constructor(owner: SettingsLoader, completion: Continuation<*>?, kind: Byte) : this(owner, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind.toInt()) {
            0 -> BaseDao.clear(owner.source)
            else -> BaseDao.clear(owner.store)
        }
    }
}
