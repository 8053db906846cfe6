package unnamed

import jp.prideto.berrybrowser.settings_impl.ui.fragment.BasePreferenceFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that BrowserSuspendLambda kind 3 hands to AppEvents.bus for a preference screen
 * that PreferenceBinder has bound. No file emits on the bus nor shows what an event changes, so
 * an event does nothing here.
 */
class PreferenceCollector(
    @JvmField val fragment: BasePreferenceFragment,
    @JvmField val bindRules: Map<*, *>?,
    @JvmField val binder: PreferenceBinder?,
    @JvmField val kind: Byte
) : FlowCollector<Any?> {
    /** CoroutineLambda kind 2's row (the privacy screen's third-party cookies, kind 5); null for the bus form. */
    @JvmField var preference: androidx.preference.Preference? = null

    /** CoroutineLambda kind 2's form (row, screen, kind 5): each collected value becomes the row's summary. */
    constructor(preference: androidx.preference.Preference, fragment: BasePreferenceFragment, kind: Byte) :
        this(fragment, null, null, kind) {
        this.preference = preference
    }

    override suspend fun emit(value: Any?) {
        preference?.summary = value?.toString()
    }
}
