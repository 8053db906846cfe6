/*
 * Shows the privacy settings screen. It binds to the "main" SharedPreferences file and attaches
 * click listeners to the two clear-data entries. The safe browsing entry is disabled when WebView
 * lacks the matching feature. Three dependencies are resolved lazily through
 * DependencyInitializer.
 */
package jp.prideto.berrybrowser.settings.ui.fragment

import android.os.Bundle
import androidx.preference.Preference
import androidx.webkit.WebViewFeature
import jp.prideto.berrybrowser.R
import unnamed.DependencyInitializer
import unnamed.PrivacySettingsClickListener

class PrivacySettingsFragment : BasePreferenceFragment() {
    /**
     * Each of these three lazy properties uses SYNCHRONIZED mode, so its initializer runs once on
     * first access.
     */
    val clearDataRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, null, null, 19))
    val exitClearRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, null, null, 20))
    val safeBrowsingRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, null, null, 21))

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceManager.apply {
            sharedPreferencesName = "main"
        }

        setPreferencesFromResource(R.xml.prefs_privacy, rootKey)

        checkNotNull(findPreference<Preference>("clear_data")).apply {
            onPreferenceClickListener = PrivacySettingsClickListener(this@PrivacySettingsFragment, 0)
        }

        checkNotNull(findPreference<Preference>("clear_data_on_exit")).apply {
            onPreferenceClickListener = PrivacySettingsClickListener(this@PrivacySettingsFragment, 1)
        }

        // When the feature is supported, this block is skipped and the entry keeps its XML state.
        // Otherwise the entry is disabled and its summary replaced by a fixed string.
        if (!WebViewFeature.isFeatureSupported("SAFE_BROWSING_ENABLE")) {
            checkNotNull(findPreference<Preference>("safe_browsing")).apply {
                isEnabled = false
                // Uses the Preference's own context, which is available here because the
                // preference was just inflated into this screen.
                summary = context.getString(2131755590)
            }
        }
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
