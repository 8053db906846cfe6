/*
 * Clears data for the dialog's current site on one of two paths chosen by variant. Any nonzero
 * value hands the site's origin to the storage cleaner. Zero runs a BrowserDataCoroutine over the
 * cookie repository and the site's URL on the IO dispatcher, suspending until it finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class PreferenceSyncCoroutine(
    val owner: SiteInfoDialogFragment,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** ActionClickListener3's form (dialog, the compiled lambda's continuation slot, variant). */
    constructor(owner: SiteInfoDialogFragment, completion: Continuation<*>?, variant: Byte) : this(owner, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run(): Any? {
        if (variant.toInt() != 0) {
            val cleaner = owner.stringsLazy.value
            val origin = owner.getSiteInfo2().origin
            (cleaner as WebStorageCleaner).clearStorageForOrigin(origin)
            return Unit
        }
        val repo = owner.cookieManagerLazy.value
        val url = owner.getSiteInfo2().url
        val ctx = repo as CookieRepository
        // 在 IO 调度器上执行 BrowserDataCoroutine
        val dataCoroutine = BrowserDataCoroutine(ctx, url, null, 10.toByte())
        // The unchecked cast lets the coroutine object serve as the block; withContext resumes on
        // the caller's dispatcher afterwards.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, dataCoroutine as suspend CoroutineScope.() -> Any?)
        return Unit
    }
}
