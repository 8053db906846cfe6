package unnamed

import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment

internal suspend inline fun WebSettingsFragment.updateUserAgentSummary() {
    // Unit carries no data; each emission is purely a change signal.
    userAgentSummary.emit(Unit)
}

/**
 * WebSettingsFragment's form (fragment, the compiled lambda's continuation slot, kind), launched in
 * its lifecycle scope once its preferences are set up: the one body this file holds (the fragment
 * launches kind 1 only).
 */
class WebSettingsUpdateCoroutine(private val fragment: WebSettingsFragment, private val kind: Byte) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(fragment: WebSettingsFragment, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(fragment, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.updateUserAgentSummary()
}
