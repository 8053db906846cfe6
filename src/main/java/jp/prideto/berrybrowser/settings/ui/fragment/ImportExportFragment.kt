/*
 * Drives the import and export screen. It registers four activity-result launchers as property
 * initializers and wires five preference entries to click listeners. Every listener and result
 * callback is an ImportExportCallbacks built with this fragment and an index. The repositories are
 * resolved lazily, either through DependencyInitializer or through Koin, so none is created until
 * first used.
 */
package jp.prideto.berrybrowser.settings.ui.fragment

import android.os.Bundle
import androidx.preference.Preference
import jp.prideto.berrybrowser.R
import unnamed.AppDataRepository
import unnamed.CreateDocumentContract
import unnamed.DependencyInitializer
import unnamed.DocumentResultContract
import unnamed.ImportExportCallbacks
import org.koin.android.ext.android.inject

class ImportExportFragment : BasePreferenceFragment() {
    /**
     * These three lazy properties use SYNCHRONIZED mode, so each initializer runs at most once.
     */
    val bookmarkRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, null, null, 12))
    val settingsRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, null, null, 13))
    val backupRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyInitializer(this, null, null, 14))
    /**
     * Kept as the Lazy returned by inject rather than delegated. getAppDataRepository reads its
     * value, which resolves it through Koin on the first call.
     */
    val appDataRepo = inject<AppDataRepository>()

    /**
     * Registered in property initializers, which run during construction, before the fragment is
     * created, as the Activity Result API requires. Indices 0 to 3 go to result callbacks and 4 to
     * 8 to click listeners.
     */
    val importBookmarksLauncher = registerForActivityResult(DocumentResultContract(2), ImportExportCallbacks(this, 0))

    /**
     * Offers a new document typed "text/html" to create.
     */
    val exportBookmarksLauncher = registerForActivityResult(CreateDocumentContract("text/html"), ImportExportCallbacks(this, 1))

    val restoreSettingsLauncher = registerForActivityResult(DocumentResultContract(2), ImportExportCallbacks(this, 2))

    val backupSettingsLauncher = registerForActivityResult(DocumentResultContract(0), ImportExportCallbacks(this, 3))

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceManager.apply {
            sharedPreferencesName = "main"
        }

        setPreferencesFromResource(R.xml.prefs_import_export, rootKey)

        // Each key must exist in prefs_import_export, or checkNotNull throws
        // IllegalStateException.
        checkNotNull(findPreference<Preference>("import_bookmarks")).apply {
            onPreferenceClickListener = ImportExportCallbacks(this@ImportExportFragment, 4)
        }
        checkNotNull(findPreference<Preference>("export_bookmarks")).apply {
            onPreferenceClickListener = ImportExportCallbacks(this@ImportExportFragment, 5)
        }
        checkNotNull(findPreference<Preference>("restore_settings")).apply {
            onPreferenceClickListener = ImportExportCallbacks(this@ImportExportFragment, 6)
        }
        checkNotNull(findPreference<Preference>("backup_settings")).apply {
            onPreferenceClickListener = ImportExportCallbacks(this@ImportExportFragment, 7)
        }
        checkNotNull(findPreference<Preference>("clear_app_data")).apply {
            onPreferenceClickListener = ImportExportCallbacks(this@ImportExportFragment, 8)
        }
    }

    fun getAppDataRepository(): AppDataRepository = appDataRepo.value as AppDataRepository

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
