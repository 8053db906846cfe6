package unnamed

import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block LambdaDispatcher's default case launches as (fragment, continuation slot, kind 0) once
 * the chosen option is saved in WebPrefs. Its work is WebSettingsUpdateCoroutine's one body for the same
 * fragment (the summary's change signal is emitted so the preference redraws), so it forwards there.
 */
class WebSettingsSuspendBlock(
    private val fragment: WebSettingsFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        WebSettingsUpdateCoroutine(fragment, kind.toByte()).invoke(scope)
}
