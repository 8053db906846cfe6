/*
 * Builds the About screen by giving each preference in preferences_about a click action. The
 * actions open the project and privacy pages, share the version name, open the system app-details
 * and default-apps screens, and choose the app language. A chosen language is applied at once
 * through AppCompatDelegate and also saved to browserSettings2. The summary is computed from that
 * saved value, so it still matches when the screen is reopened.
 */
package jp.prideto.berrybrowser.settings.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import org.koin.android.ext.android.inject
import unnamed.BuildInfo as AppConfig
import unnamed.AppContainer as AppSettings
import unnamed.LocaleHandler as LocaleInfo
import unnamed.AppContainer
import unnamed.FileDirectoryProvider as StorageInfo
import unnamed.ThemeStore as ThemeInfo

class AboutFragment :  BasePreferenceFragment(){

    private val buildInfo: AppConfig by inject()
    private val appSettings: AppSettings by inject()
    private val storageInfo: StorageInfo by inject()
    private val localeInfo: LocaleInfo by inject()
    private val themeInfo: ThemeInfo by inject()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceManager.apply {
            // Must run before setPreferencesFromResource, so the inflated preferences read and
            // write the shared "main" file like the other settings screens.
            sharedPreferencesName = "main"
        }

        setPreferencesFromResource(R.xml.preferences_about, rootKey)

        // checkNotNull makes a key missing from the XML fail at once, instead of leaving a
        // preference with no action.
        checkNotNull(findPreference<Preference>("app_title"))
            .setOnPreferenceClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/example/BerryBrowser")))
                true
            }

        // The summary shows the version name. A click shares the same text as plain text through a
        // chooser that has no title.
        checkNotNull(findPreference<Preference>("version"))
            .run {
                setOnPreferenceClickListener {
                    val info = buildInfo.versionName
                    val intent = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, info)
                    startActivity(Intent.createChooser(intent, null))
                    true
                }
                summary = buildInfo.versionName
            }

        checkNotNull(findPreference<Preference>("app_settings"))
            .setOnPreferenceClickListener {
                // Some devices may have no activity for the app-details action. The catch shows a
                // toast instead of crashing.
                try {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), R.string.about__failed_app_settings, Toast.LENGTH_LONG).show()
                }
                true
            }

        checkNotNull(findPreference<Preference>("default_browser"))
            .setOnPreferenceClickListener {
                startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
                true
            }

        checkNotNull(findPreference<Preference>("privacy_policy"))
            .setOnPreferenceClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/example/BerryBrowser/blob/master/PRIVACY.md")))
                true
            }

        checkNotNull(findPreference<Preference>("language"))
            .run {
                val candidateNames = resources.getStringArray(R.array.locale_names)
                val candidates = resources.getStringArray(R.array.locale_values)
                // The stored language is looked up in locale_values, and the name at the same
                // index in locale_names is shown. This needs both arrays in the same order and the
                // stored value present among the values. indexOf returns -1 for a value not found,
                // and indexing the array with -1 throws.
                summary = candidateNames[candidates.indexOf(AppContainer.instance.browserSettings2.browserLanguage2)]

                setOnPreferenceClickListener {
                    AlertDialog.Builder(requireContext())
                        .setItems(candidateNames) { _, which ->
                            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(candidates[which]))
                            // stored as the browser language, which the summary above and the app's start read
                            AppContainer.instance.browserSettings2.setBrowserLanguage(candidates[which])
                            // The summary is updated directly, because the dialog does not rebuild
                            // the screen.
                            summary = candidateNames[which]
                        }
                        .show()
                    true
                }
            }
    }

    companion object {
        const val defaultValue = 0
    }
}
