package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block DialogClickListener2 case 10 launches as (site fragment, the typed host, continuation
 * slot, kind 1). Case 13 does the same for SiteSettingsFragment through CoroutineLambda kind 19, which looks the
 * typed key up and shows the stored entry or a new one. For SiteFragment that body is HandleUrlAction.showEntry
 * (the entry for the name from the fragment's source, else a new SiteSettingsEntry, in a PermissionDialog), so
 * kind 1 forwards there. HandleUrlAction's other function, resetList, is kind 0 by file order; no creator uses it.
 */
class SiteCoroutine(
    private val fragment: SiteFragment,
    private val host: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val action = HandleUrlAction(fragment, host)
        when (kind) {
            0 -> action.resetList()
            else -> action.showEntry()
        }
    }
}
