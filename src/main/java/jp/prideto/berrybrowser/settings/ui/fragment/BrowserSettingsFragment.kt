/*
 * Holds the browser settings screens. The outer fragment edits the homepage, SearchFragment edits
 * the search URL and DownloadFragment chooses download folders; the remaining nested screens only
 * inflate XML. Each editor opens an AlertDialog around an EditText filled with the current value,
 * saves the text on OK and then recomputes the affected summary. Cancel leaves the setting
 * untouched. Values are read from and written to AppContainer.instance, except the search-engine
 * list, which is injected.
 */
package jp.prideto.berrybrowser.settings.ui.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import org.koin.android.ext.android.inject
import unnamed.SearchEngineList
import unnamed.AppContainer
import unnamed.UrlValidator
import unnamed.isPermissionGranted
import unnamed.toDisplayPath

class BrowserSettingsFragment: BasePreferenceFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceManager.apply {
            sharedPreferencesName = "main"
        }

        setPreferencesFromResource(R.xml.preferences_browser, rootKey)

        // The dialog starts with the stored custom URL. OK saves the typed text as it is and
        // refreshes the summary; Cancel closes without saving.
        checkNotNull(findPreference<Preference>("homepage"))
            .setOnPreferenceClickListener { _ ->
                val input = EditText(requireContext())
                input.setText(AppContainer.instance.browserSettings2.customHomepageUrl2)
                AlertDialog.Builder(requireContext())
                    .setView(input)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        AppContainer.instance.browserSettings2.setCustomHomepageUrl(input.text.toString())
                        updateHomepageSummary()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
                true
            }

        // Sets the summary when the screen is built, so it shows the stored value before any edit.
        updateHomepageSummary()
    }

    /**
     * A URL is shown only when custom homepage is enabled and the stored URL is not empty; every
     * other case shows the speed-dial label. For example, enabled with an empty URL gives speed
     * dial, and disabled with a URL set also gives speed dial.
     */
    private fun updateHomepageSummary() {
        checkNotNull(findPreference<Preference>("homepage")).also {
            it.summary = if (AppContainer.instance.browserSettings2.enableCustomHomepage2) {
                val homepage = AppContainer.instance.browserSettings2.customHomepageUrl2
                if (homepage.isNotEmpty()) {
                    UrlValidator.instance.toDisplayUrl(homepage)
                } else {
                    getString(R.string.speed_dial)
                }
            } else {
                getString(R.string.speed_dial)
            }
        }
    }

    class SearchFragment: BasePreferenceFragment() {
        private val searchEngineRepo: SearchEngineList by inject()

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.preferences_browser_search, rootKey)

            checkNotNull(findPreference<Preference>("search_url"))
                .setOnPreferenceClickListener {
                    val input = EditText(requireContext())
                    // The dialog is filled with the URL of the engine whose id is the current
                    // search engine id.
                    input.setText(searchEngineRepo.getEngine(AppContainer.instance.suggestionSettings.getSearchEngineId()).url)
                    AlertDialog.Builder(requireContext())
                        .setView(input)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            searchEngineRepo.setCustomUrl(input.text.toString())
                            updateSearchUrlSummary()
                        }
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
                    true
                }

            updateSearchUrlSummary()
        }

        private fun updateSearchUrlSummary() {
            val searchEngine = searchEngineRepo.getEngine(AppContainer.instance.suggestionSettings.getSearchEngineId())
            checkNotNull(findPreference<Preference>("search_url")).summary = searchEngine.url
        }

        /**
         * Suggestion screen nested inside the search screen; it only inflates its XML.
         */
        class SuggestionFragment : BasePreferenceFragment() {

            override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
                preferenceManager.apply {
                    sharedPreferencesName = "main"
                }

                setPreferencesFromResource(R.xml.preferences_browser_search_suggestion, rootKey)
            }
        }

        companion object {
            const val requestCode = 0
        }
    }

    /**
     * Tab settings screen.
     */
    class TabFragment : BasePreferenceFragment() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.preferences_browser_tab, rootKey)
        }
    }

    /**
     * Bookmark settings screen, also opened directly by SettingsActivity for the BOOKMARK root.
     */
    class BookmarkFragment: BasePreferenceFragment() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.preferences_browser_bookmark, rootKey)
        }
    }

    /**
     * History settings screen, opened directly for the HISTORY root.
     */
    class HistoryFragment: BasePreferenceFragment() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.preferences_browser_history, rootKey)
        }
    }

    /**
     * Download settings screen, opened directly for the DOWNLOAD root. It sets the app's download
     * folder either as a file path that needs storage permission or as a document tree with a
     * persisted grant.
     */
    class DownloadFragment: BasePreferenceFragment() {
        /**
         * Both launchers are created as field initialisers because the Activity Result API
         * requires registration before the fragment is created.
         */
        private val folderPickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()){
            // A null result means the user cancelled the picker, so nothing is stored.
            if (it != null) {
                // Taking a persistable read and write grant keeps access after a restart.
                // updateFolderSummaries checks persistedUriPermissions for exactly this URI.
                requireContext().contentResolver.takePersistableUriPermission(
                    it,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                AppContainer.instance.appPreferences2.setDownloadFolder(it.toString())
                updateFolderSummaries()
            }
        }

        /**
         * The grant result is not read. The summary is recomputed either way, showing the
         * select-folder text if permission was granted or the manual-permission text if not.
         */
        private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            updateFolderSummaries()
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceManager.apply {
                sharedPreferencesName = "main"
            }

            setPreferencesFromResource(R.xml.preferences_browser_download, rootKey)

            checkNotNull(findPreference<Preference>("download_folder"))
                .setOnPreferenceClickListener {
                    // A file: folder without write-storage permission triggers a permission
                    // request instead of the picker. Every other case opens the tree picker with
                    // no starting location.
                    val folder = Uri.parse(AppContainer.instance.appPreferences2.getDownloadFolder())
                    if (folder.scheme == "file" &&
                        !requireContext().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    } else {
                        folderPickerLauncher.launch(null)
                    }
                    true
                }

            checkNotNull(findPreference<Preference>("download_folder_system_downloader"))
                .setOnPreferenceClickListener {
                    val input = EditText(requireContext())
                    input.setText(AppContainer.instance.downloadPreferences.getSystemDownloaderLocation())
                    AlertDialog.Builder(requireContext())
                        .setView(input)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            AppContainer.instance.downloadPreferences.setSystemDownloaderLocation(input.text.toString())
                            updateFolderSummaries()
                        }
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
                    true
                }

            checkNotNull(findPreference<Preference>("download_open_types"))
                .setOnPreferenceClickListener {
                    // Opens the open-type screen through a navigation-graph action.
                    findNavController().navigate(R.id.action_to_openTypeFragment)
                    true
                }

            updateFolderSummaries()
        }

        /**
         * For file: folders the summary depends only on the write-storage permission. For content:
         * folders, a media authority shows the select prompt, a persisted grant shows the display
         * path, and no grant shows the prompt. Any other scheme shows the prompt.
         */
        private fun updateFolderSummaries() {
            checkNotNull(findPreference<Preference>("download_folder")).run {
                val folder = Uri.parse(AppContainer.instance.appPreferences2.getDownloadFolder())
                summary = when (folder.scheme) {
                    "file" ->
                        if (requireContext().isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            getString(R.string.download__select_folder)
                        } else {
                            getString(R.string.permission__manual_permission)
                        }
                    "content" -> {
                        if (folder.authority == "media") {
                            getString(R.string.download__select_folder)
                        } else if (context.contentResolver.persistedUriPermissions.map { uri -> uri.uri }
                                .contains(folder)) {
                            folder.toDisplayPath()
                        } else {
                            getString(R.string.download__select_folder)
                        }
                    }
                    else -> getString(R.string.download__select_folder)
                }
            }

            checkNotNull(findPreference<Preference>("download_folder_system_downloader")).run {
                val folder = AppContainer.instance.downloadPreferences.getSystemDownloaderLocation()

                val extStorage = Environment.getExternalStorageDirectory()
                val downloadDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // The "/" applies to the whole if-expression. The summary is the public Downloads
                // path relative to the external storage root, with the stored folder added when
                // one is set. For example, with a storage root of /storage/emulated/0 and
                // Downloads at /storage/emulated/0/Download, an empty folder gives "/Download" and
                // "Berry" gives "/Download/Berry".
                summary = "/" + if (folder.isEmpty()) {
                    downloadDir.relativeTo(
                        extStorage
                    ).path
                } else {
                    downloadDir.relativeTo(
                        extStorage
                    ).resolve(folder).path
                }
            }
        }

        companion object {
            const val requestCode = 0
        }
    }

    companion object {
        const val requestCode = 0
    }
}
