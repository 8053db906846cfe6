package unnamed

import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block PrivacySettingsFragment launches as (fragment, null, kind), the null being the compiled
 * lambda's continuation slot: it runs FragmentSettingsTask.kt's suspend function for that kind.
 */
class FragmentSettingsTask(
    private val fragment: PrivacySettingsFragment,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) { FragmentSettingsTask(kind.toInt()) }
    }
}
