/*
 * Holds one of eight suspend bodies, chosen by kind, that show an ad-block count as a preference
 * summary. Even kinds 0, 2, 4 and 6 collect a count stream from the store of the fragment's
 * adBlockDelegate presenter: entries, block patterns, allow patterns and domain rules. They write
 * each emitted count into preference.summary. Each odd kind runs the even body before it inside
 * runWhenActive with the fragment.
 */
package unnamed

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.AdBlockSettingsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AdBlockSettingsCoroutine(
    private val fragment: AdBlockSettingsFragment,
    private val preference: Preference,
) : suspend (CoroutineScope) -> Unit {
    /** Which body a launched instance runs: the bodies below in order, 0 to 7 (the fragment launches the observers 1, 3, 5, 7). */
    private var kind: Byte = 1

    /** AdBlockSettingsFragment's form (kind, the compiled lambda's continuation slot, row, fragment). */
    constructor(kind: Byte, completion: Continuation<*>?, preference: Preference, fragment: AdBlockSettingsFragment) : this(fragment, preference) {
        // Runs after the primary constructor, so it replaces the default of 1.
        this.kind = kind
    }

    /**
     * Any kind outside 0 to 6, including 7 and every negative byte, takes the else branch.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind.toInt()) {
        0 -> countAdBlockEntries()
        1 -> observeAdBlockEntries()
        2 -> countBlockPatterns()
        3 -> observeBlockPatterns()
        4 -> countAllowPatterns()
        5 -> observeAllowPatterns()
        6 -> countDomainRules()
        else -> observeDomainRules()
    }

    /**
     * The cast throws ClassCastException if the delegate holds another type. collectLatest
     * suspends until the flow ends or the coroutine is cancelled. A count of 12 becomes the
     * summary "12".
     */
    suspend fun countAdBlockEntries() {
        (fragment.adBlockDelegate.value as AdBlockPresenter).store.entityDao.activeCountStream().collectLatest { count ->
            preference.summary = count.toString()
        }
    }

    suspend fun observeAdBlockEntries() {
        // The count body is passed as a lambda, so collection starts only when runWhenActive calls
        // it.
        runWhenActive(fragment) { countAdBlockEntries() }
    }

    suspend fun countBlockPatterns() {
        (fragment.adBlockDelegate.value as AdBlockPresenter).store.blockPatternDao.activeCountStream().collectLatest { count ->
            preference.summary = count.toString()
        }
    }

    suspend fun observeBlockPatterns() {
        runWhenActive(fragment) { countBlockPatterns() }
    }

    suspend fun countAllowPatterns() {
        (fragment.adBlockDelegate.value as AdBlockPresenter).store.allowPatternDao.activeCountStream().collectLatest { count ->
            preference.summary = count.toString()
        }
    }

    suspend fun observeAllowPatterns() {
        runWhenActive(fragment) { countAllowPatterns() }
    }

    /**
     * Unlike the other three bodies, this counts through allCountStream rather than
     * activeCountStream.
     */
    suspend fun countDomainRules() {
        (fragment.adBlockDelegate.value as AdBlockPresenter).store.domainRuleDao.allCountStream().collectLatest { count ->
            preference.summary = count.toString()
        }
    }

    suspend fun observeDomainRules() {
        runWhenActive(fragment) { countDomainRules() }
    }
}
