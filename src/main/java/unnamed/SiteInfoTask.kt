package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block ClickListener case 17 launches as (site info dialog, continuation slot, kind 0) when the
 * cookie row's button is pressed (the button is disabled and the count set to 0). Its work is
 * PreferenceSyncCoroutine's variant 0 for the same dialog (the cookie data of the site's host is cleared;
 * ActionClickListener3 launches variant 1, the web storage), so it forwards there.
 */
class SiteInfoTask(
    private val fragment: SiteInfoDialogFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        PreferenceSyncCoroutine(fragment, kind.toByte()).invoke(scope)
}
