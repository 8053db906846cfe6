/*
 * Shows the root settings screen. It binds to the "main" SharedPreferences file and attaches click
 * listeners to the WebView warning and restart entries. It reveals the warning only when the
 * current WebView's version is listed in the "not_compatible_webview" config value. The activity
 * title is set each time the fragment starts.
 */
package jp.prideto.berrybrowser.settings.ui.fragment

import android.os.Bundle
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import unnamed.ConfigRepository
import unnamed.DependencyInitializer
import unnamed.MainSettingsClickListener
import unnamed.WebViewInfoRepository
import org.koin.android.ext.android.inject

class MainSettingsFragment : BasePreferenceFragment() {
    /**
     * Created once on first access, under SYNCHRONIZED mode.
     */
    val webviewWarningRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, null, null, 16))
    val versionRepo by inject<WebViewInfoRepository>()
    val configRepo by inject<ConfigRepository>()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceManager.apply {
            sharedPreferencesName = "main"
        }

        setPreferencesFromResource(R.xml.prefs_main, rootKey)

        checkNotNull(findPreference<Preference>("webview_warning")).apply {
            onPreferenceClickListener = MainSettingsClickListener(this@MainSettingsFragment, 0)

            val webView = (versionRepo as WebViewInfoRepository).currentWebView()
            // Split on commas without trimming, so an entry matches only if it equals the version
            // string exactly. For example, " 1.2" does not match "1.2".
            val warningDenyList = (configRepo as ConfigRepository).getString("not_compatible_webview").split(",")

            // Visibility is only ever turned on here. When there is no WebView or no match, the
            // entry keeps whatever visibility the XML gives it.
            if (webView != null && webView.version.toString() in warningDenyList) {
                isVisible = true
            }
        }
        checkNotNull(findPreference<Preference>("restart")).apply {
            onPreferenceClickListener = MainSettingsClickListener(this@MainSettingsFragment, 1)
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to this screen sets the title again.
        activity?.title = getString(2131755739)
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
