// Named only by OnClickHandler kind 6 that no file creates (the capture prompt's Block button of another version:
// PermissionDenyListener does the same job); members from that call: kind 3 saves the site's entry.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PermissionLambda(
    private val manager: BrowserPermissionManager,
    private val entry: SiteSettingsEntry,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) manager.saveSitePermissions(entry)
    }
}
