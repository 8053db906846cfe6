package jp.prideto.berrybrowser.settings_impl.ui.fragment

import androidx.preference.Preference

import unnamed.Coroutine

/**
 * Runs [AllCountLaunchCoroutine] for [preference] bound to this fragment's lifecycle.
 */
suspend fun PrivacySettingsFragment.SiteSettingsFragment.SiteSettingsResetAction(preference: Preference) {
    val allCountLaunchCoroutine = AllCountLaunchCoroutine(null, preference, this)
    // The fragment is passed as the lifecycle source, so the work is scoped to this screen rather
    // than to the activity.
    Coroutine.runInLifecycle(this, allCountLaunchCoroutine)
}
