// Named only by ThirdPartyCookiesActivity (kind 1, with its three option rows); members from that call.
package unnamed

import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Shows the activity's third-party cookie policy on its option rows (allow, same site only,
 * deny) and keeps them checked in step with every later change of the policy.
 */
class ThirdPartyCookiesCoroutine(
    @JvmField val activity: ThirdPartyCookiesActivity,
    @JvmField val allowRow: RadioItemBinding,
    @JvmField val sameSiteRow: RadioItemBinding,
    @JvmField val denyRow: RadioItemBinding,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (activity.cookiePolicy as Flow<Any?>).collect(ThirdPartyCookieFlowCollector(allowRow, sameSiteRow, denyRow, activity, 1))
    }
}
