// The site-settings rows' launch jobs in the form SiteSettingsFragment creates them (the compiled lambda's
// continuation slot, the row, the fragment); each forwards to the launcher that already collects that row's count.
package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference
import jp.prideto.berrybrowser.settings_impl.ui.fragment.PrivacySettingsFragment.SiteSettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.withViewLifecycle

class AllSitesSummaryJob(completion: Continuation<*>?, private val preference: Preference, private val fragment: SiteSettingsFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds a new SiteCountLauncher on each invocation and hands it this job's scope, so the
     * count work runs under whichever scope launched the job.
     */
    override suspend fun invoke(scope: CoroutineScope) = SiteCountLauncher(preference, fragment).invoke(scope)
}

class GeolocationSummaryJob(completion: Continuation<*>?, private val preference: Preference, private val fragment: SiteSettingsFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Same shape as the all-sites job: a fresh SiteGeolocationLauncher per run, given the
     * launching scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = SiteGeolocationLauncher(preference, fragment).invoke(scope)
}

class CameraSummaryJob(completion: Continuation<*>?, private val preference: Preference, private val fragment: SiteSettingsFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls cameraCountLaunch with the fragment as receiver, directly in this coroutine; the scope
     * argument is not passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) = with(fragment) { cameraCountLaunch(preference) }
}

class MicrophoneSummaryJob(completion: Continuation<*>?, private val preference: Preference, private val fragment: SiteSettingsFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Unlike the other jobs, this one runs its count loader inside withViewLifecycle(fragment),
     * with the fragment as receiver for microphoneCountSettingsLoader.
     */
    override suspend fun invoke(scope: CoroutineScope) = withViewLifecycle(fragment) { with(fragment) { microphoneCountSettingsLoader(preference) } }
}

class JavascriptSummaryJob(completion: Continuation<*>?, private val preference: Preference, private val fragment: SiteSettingsFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The launcher is invoked with no arguments, so this job's scope is not handed to it; the
     * image job below works the same way.
     */
    override suspend fun invoke(scope: CoroutineScope) = JavascriptCountLauncher(preference, fragment)()
}

class ImageSummaryJob(completion: Continuation<*>?, private val preference: Preference, private val fragment: SiteSettingsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ImageCountLauncher(preference, fragment)()
}

class PopupSummaryJob(completion: Continuation<*>?, private val preference: Preference, private val fragment: SiteSettingsFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * SitePopupCountLauncher is called as an extension on the row, taking the fragment; the audio
     * job below has the same form.
     */
    override suspend fun invoke(scope: CoroutineScope) = preference.SitePopupCountLauncher(fragment)
}

class AudioSummaryJob(completion: Continuation<*>?, private val preference: Preference, private val fragment: SiteSettingsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = preference.SiteAudioCountLauncher(fragment)
}
