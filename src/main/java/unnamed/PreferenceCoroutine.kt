package unnamed

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * WebSettingsFragment's summary jobs, the twin of AdBlockSettingsCoroutine: the row shows how many entries are
 * switched on of how many there are, in the same format the fragment sets first (string 2131886607, (0, 0)).
 * Kinds 0/1: the URL patterns (UrlPatternDelegate.patterns); 2/3: the user scripts (UserScriptDelegate.scripts).
 * The odd kinds (the ones the fragment launches) count again each time the screen is started, so a return from
 * the pattern or script screen shows the new numbers.
 */
class PreferenceCoroutine(
    private val fragment: WebSettingsFragment,
    private val preference: Preference,
) : suspend (CoroutineScope) -> Unit {
    private var kind: Byte = 1

    /** WebSettingsFragment's form (kind, the compiled lambda's continuation slot, row, fragment). */
    constructor(kind: Byte, completion: Continuation<*>?, preference: Preference, fragment: WebSettingsFragment) : this(fragment, preference) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) = when (kind.toInt()) {
        0 -> countUrlPatterns()
        1 -> runWhenActive(fragment) { countUrlPatterns() }
        2 -> countUserScripts()
        else -> runWhenActive(fragment) { countUserScripts() }
    }

    fun countUrlPatterns() {
        val patterns = WebSettingsFragment.`_access$getUrlPatternDelegate`(fragment).patterns
        showCount(patterns.count { (it as ItemEntry).isEnabled }, patterns.size)
    }

    suspend fun countUserScripts() {
        val scripts = WebSettingsFragment.`_access$getUserScriptDelegate`(fragment).scripts.getAll()
        showCount(scripts.count { it.isEnabled }, scripts.size)
    }

    private fun showCount(enabled: Int, total: Int) {
        preference.summary = fragment.getString(2131886607, enabled, total)
    }
}
