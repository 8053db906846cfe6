package unnamed

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.await
import java.time.Duration
import jp.prideto.berrybrowser.AutoBackupWorker
import jp.prideto.berrybrowser.settings.util.BackupManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * The start work of BerryBrowserApplication (a Koin singleton): the version and debug flag of this
 * build, the scope that the start jobs run in, and the jobs themselves. A job whose work no built
 * class does has an empty body that says so.
 */
class AppInitializer(val context: Context, val scope: CoroutineScope) {
    val buildInfo = BuildInfo(context)
    val componentSetup = ComponentSetup(AppContainer.instance.appPreferences.appColor2)
    val maintenance: Any = MaintenanceTasks(scope)

    /**
     * The first-run defaults that BaseActivity.onCreate writes when no version is stored: the
     * application stores the version before any screen starts, so they are written here.
     */
    suspend fun setUpFirstRun() {
        val container = AppContainer.instance
        container.appPreferences2.setDownloadFolder(PermissionCompat.getDefaultDownloadFolder().toString())
        container.adBlockSettings.setRecommendedLists(true)
        val prefs = container.appPrefs
        prefs.initialVersionCode.setValue(prefs, AppPrefs.PROPERTIES[1], buildInfo.versionCode)
        prefs.installVersionCode.setValue(prefs, AppPrefs.PROPERTIES[2], buildInfo.versionCode)
        // BaseActivity's first-run config task (StartupLoadTask 9's store I/O, whose body is in no file): the default
        // action layout that TaskContinuation kind 0 writes into the action sets (URL bar, tab bar, menus, ...).
        coroutineScope { TaskContinuation(0, null, DataRequestHandler(Coordinator(KoinJavaComponent.get(FileCache::class.java), null, null))).invoke(this) }
    }

    // FilterLoadCoroutine loads the filter lists into the browser's view model (BrowserViewModel, the
    // ad-block engine) through LoadFilterListsBlock; the engine is made per browser window and is not
    // built (its start coroutines, script injection and constructor types are in no file).
    suspend fun loadAdBlock() {}

    // UserAgentLoader reads user_agents.json into the list that the web settings screen shows (the
    // browser's UserAgentStore and BrowserCoroutine are not built).
    suspend fun loadUserAgents() {
        KoinJavaComponent.get<UserAgentCollection>(UserAgentCollection::class.java).load()
    }

    // UserScriptRepository reads the scripts, but no built class holds or runs them (the browser's
    // UserScriptStore is not built).
    suspend fun loadUserScripts() {}

    // The engine list (SearchEngineList) reads settings/search_engines.json.
    suspend fun loadSearchEngines() {
        KoinJavaComponent.get<EngineList>(EngineList::class.java).refreshEngines()
    }

    // The known top-level domains (assets browser/tlds-alpha.txt) that the address bar's CrashlyticsLogger.normalizeUrl
    // takes a bare host by: TldListLoader's list kind fills UrlPolicy.TOP_LEVEL_DOMAINS on the IO dispatcher.
    @Suppress("UNCHECKED_CAST")
    suspend fun loadTopLevelDomains() {
        withContext(Dispatchers.IO, TldListLoader(context, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    // BookmarkRepository reads bookmarks.json when a screen makes one; no shared copy is kept.
    suspend fun loadBookmarks() {}

    // The app has no update notes.
    suspend fun showUpdateNotes() {}

    // The auto backup's daily schedule: the unique periodic "auto_backup" AutoBackupWorker work, built
    // as SuspendActionTask kind 7 builds it for the stored destination; KEEP leaves a running schedule as it is.
    suspend fun runAutoBackup() {
        val manager = KoinJavaComponent.get<BackupManager>(BackupManager::class.java)
        val destination = AppContainer.instance.appPrefs.backupDestinationDelegate.getValue(AppContainer.instance.appPrefs, AppPrefs.PROPERTIES[33]) as String
        val request = PeriodicWorkRequest.Builder(AutoBackupWorker::class.java, Duration.ofDays(1))
            .setInputData(Data.Builder().putString("destination", destination).build()).build()
        manager.workManagerLazy.value.enqueueUniquePeriodicWork(AutoBackupManagerImpl.WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request).await()
    }

    // The settings are rewritten by BaseActivity's upgrade; the app has no other migration.
    suspend fun migrate(lastVersionCode: Long) {}

    /** What ComponentInstaller applies: the stored accent colour name. */
    class ComponentSetup(val options: String)
}
