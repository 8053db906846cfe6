package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The coroutine blocks BrowserSettingsFragment's Java lines launch for the translation language and search engine
// summaries, in the (completion, preference, fragment) / (fragment, completion) forms those lines use; the completion
// is the compiled lambda's slot and is not kept.

/** Collects the translation language signals into the preference's summary (translationLanguageSummaryUpdate). */
class TranslationLanguageSummaryCollector(
    completion: Continuation<*>?,
    private val preference: Preference,
    private val fragment: BrowserSettingsFragment.LanguageFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(fragment) { translationLanguageSummaryUpdate(preference) }
}

/** Sends the first signal, so the summary shows the stored language. */
class TranslationLanguageSummaryLoader(private val fragment: BrowserSettingsFragment.LanguageFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.translationLanguageSummary.emit(Unit)
}

/** Sends a signal after the translation dialog stored a new language, so the summary is rebuilt. */
class TranslationLanguageSummaryUpdate(private val fragment: BrowserSettingsFragment.LanguageFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.translationLanguageSummary.emit(Unit)
}

/** The reload SearchFragment.onStart launches: the same signal SearchEngineSummaryLoader sends. */
class SearchEngineSummaryCollector2(private val fragment: BrowserSettingsFragment.SearchFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SearchEngineSummaryLoader(fragment, null).invoke(scope)
}

/** DownloadFragmentCallback's block after the storage permission is granted: the same refresh DownloadFolderSummaryRefresher runs. */
class DownloadStateEmitter(private val fragment: BrowserSettingsFragment.DownloadFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DownloadFolderSummaryRefresher(fragment, null).invoke(scope)
}

/** DownloadFragmentCallback's block after a share target is chosen: the same update ShareTargetSummaryCollector runs. */
class DownloadProgressEmitter(private val fragment: BrowserSettingsFragment.DownloadFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ShareTargetSummaryCollector(fragment, null).invoke(scope)
}
