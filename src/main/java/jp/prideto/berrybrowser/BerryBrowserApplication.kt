/*
 * Starts each app process. It plants the log tree, finds this process's name, stops at once in a
 * ":kill" process and gives an ":incognito" process its own WebView data directory. It then starts
 * Koin and copies two web flags into shared launcher fields. Only outside incognito does it record
 * the build version, carry over old toolbar settings, launch loader and maintenance jobs without
 * waiting for them, and apply locale, night mode and components. Both ready flags are raised last,
 * in every process that gets that far.
 */
package jp.prideto.berrybrowser

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Process
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.getSystemService
import androidx.webkit.WebViewCompat
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber
import unnamed.AppInitializer
import unnamed.AppLogTree
import unnamed.ComponentInstaller
import unnamed.MaintenanceTasks
import unnamed.RuntimeConfig
import unnamed.AppContainer
import unnamed.clearTemporaryFiles

class BerryBrowserApplication : Application() {
    /**
     * Lazy Koin lookup, resolved only when .value is first read in the non-incognito branch of
     * onCreate, after startKoin has run.
     */
    val appState = inject<AppInitializer>()

    // Chromium's BuildInfo.getAll() is given the package of the current WebView provider
    override fun getPackageName(): String {
        // Only the first stack frame from org.chromium.base.BuildInfo is examined. If that frame
        // is getAll, the provider package is returned; otherwise the loop stops and the real
        // package name is returned, as it is for every other caller.
        for (elem in Thread.currentThread().stackTrace) {
            if (elem.className != "org.chromium.base.BuildInfo") continue
            if (elem.methodName == "getAll") {
                // Falls back to "com.android.chrome" when no current WebView package is reported.
                return WebViewCompat.getCurrentWebViewPackage(this)?.packageName ?: "com.android.chrome"
            }
            break
        }
        return super.getPackageName()
    }

    override fun onCreate() {
        super.onCreate()

        Timber.plant(AppLogTree(this))

        val activityManager = getSystemService<ActivityManager>()
            ?: throw IllegalArgumentException("Required value was null.")
        // Matches this process by pid. A null process list or no match leaves the name null, so
        // neither suffix check below matches.
        val mainProcessName = activityManager
            .runningAppProcesses
            ?.find { it.pid == Process.myPid() }
            ?.processName
        // A name without a colon comes back whole: "app" gives "app", while "app:incognito" gives
        // "incognito".
        val processSuffix = mainProcessName?.substringAfter(':')
        // A ":kill" process returns here, so it gets no Koin, no settings and neither ready flag.
        if (processSuffix == "kill") return

        var incognito = false
        if (processSuffix == "incognito") {
            incognito = true
            // setDataDirectorySuffix exists only from API 28 and must run before the process
            // creates any WebView. Below that, the incognito process keeps the default data
            // directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix("incognito")
            }
        }

        // Koin is started in normal and incognito processes alike, so the flag lookup below works
        // in both.
        startKoin {
            androidContext(this@BerryBrowserApplication)
            modules(utilModule())
            modules(pagerModule())
            modules(windowDataModule())
            modules(windowModule())
            modules(adBlockModule())
        }
        // The flags screen's web flags (WebFeatureFlags, the "flags" store) as the window's tab setup reads them
        get<unnamed.WebFeatureFlags>().let { flags ->
            unnamed.CoroutineLaunchers.mixedContentModeOverride = flags.allowPolicy.read() as Int?
            unnamed.CoroutineLaunchers.backForwardCacheEnabled = flags.backForwardCacheFlag.isEnabled()
        }

        // Incognito processes skip this whole branch. They store no version, launch no jobs and
        // leave the RuntimeConfig locale and night mode untouched.
        if (!incognito) {
            val initializer = appState.value
            // This value is read before it is overwritten with the current code. A negative value
            // means first run, and the old value is also handed to migrate.
            val lastVersionCode = AppContainer.instance.versionStore.lastVersionCode
            if (lastVersionCode < 0) {
                // No version stored yet: first launch
                runBlocking { initializer.setUpFirstRun() }
            } else if (lastVersionCode < initializer.buildInfo.versionCode) {
                // Runs only when the stored code is below the build. For example, stored 34000
                // with build 35000 enters here, while equal codes skip it.
                AppContainer.instance.appPrefs.lastUpdateCheck = 0L
                // Carry over the toolbar visibility kept by versions before 34907
                if (lastVersionCode < 34907) {
                    // Each old key defaults to true, so only a stored false hides that toolbar, in
                    // both portrait and landscape.
                    val sharedPreferences = initializer.context.getSharedPreferences("main", Context.MODE_PRIVATE)
                    if (!sharedPreferences.getBoolean("toolbar_show_tab", true)) {
                        AppContainer.instance.tabToolbarSettings.setShowPortrait(false)
                        AppContainer.instance.tabToolbarSettings.setShowLandscape(false)
                    }
                    if (!sharedPreferences.getBoolean("toolbar_show_url", true)) {
                        AppContainer.instance.urlToolbarPrefs.setShowPortrait(false)
                        AppContainer.instance.urlToolbarPrefs.setShowLandscape(false)
                    }
                    if (!sharedPreferences.getBoolean("toolbar_show_progress", true)) {
                        AppContainer.instance.toolbarSettings2.setShowPortrait(false)
                        AppContainer.instance.toolbarSettings2.setShowLandscape(false)
                    }
                    if (!sharedPreferences.getBoolean("toolbar_show_custom", true)) {
                        AppContainer.instance.themeRepository.setShowPortrait(false)
                        AppContainer.instance.themeRepository.setShowLandscape(false)
                    }
                }
            }
            // Stored on every normal start, so the next start sees this build and does not repeat
            // the first-run or upgrade branches.
            AppContainer.instance.versionStore.lastVersionCode = initializer.buildInfo.versionCode
            // Debug builds reset lastUpdateCheck on every start, not only after an upgrade.
            if (initializer.buildInfo.isDebug) {
                AppContainer.instance.appPrefs.lastUpdateCheck = 0L
            }

            // These jobs run concurrently in initializer.scope and are not awaited, so onCreate
            // goes on and their completion order is not fixed.
            initializer.scope.launch { clearTemporaryFiles() }
            initializer.scope.launch { initializer.loadAdBlock() }
            initializer.scope.launch { initializer.loadUserAgents() }
            initializer.scope.launch { initializer.loadUserScripts() }
            initializer.scope.launch { initializer.loadSearchEngines() }
            initializer.scope.launch { initializer.loadBookmarks() }
            initializer.scope.launch { initializer.loadTopLevelDomains() }
            // Update notes and auto backup are skipped only on first run. They are also launched
            // when the version is unchanged.
            if (lastVersionCode >= 0) {
                initializer.scope.launch { initializer.showUpdateNotes() }
                if (AppContainer.instance.appPrefs.isAutoBackupEnabled) {
                    initializer.scope.launch { initializer.runAutoBackup() }
                }
            }
            initializer.scope.launch { initializer.migrate(lastVersionCode) }

            val language = AppContainer.instance.browserSettings2.browserLanguage2
            // An empty language keeps the locale RuntimeConfig already holds.
            if (language.isNotEmpty()) {
                RuntimeConfig.locale = Locale.forLanguageTag(language)
            }

            val configuration = initializer.context.resources.configuration
            // isNightModeActive exists only from API 30; older versions test the night bits of
            // uiMode.
            RuntimeConfig.isNightMode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            } else {
                configuration.isNightModeActive
            }

            // Any unrecognized theme value falls back to dark, the same as "DARK".
            val nightMode = when (AppContainer.instance.appPreferences.appTheme2) {
                "AUTO" -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                "LIGHT" -> AppCompatDelegate.MODE_NIGHT_NO
                "DARK" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_YES
            }
            AppCompatDelegate.setDefaultNightMode(nightMode)

            ComponentInstaller(initializer.componentSetup.options).install(initializer.context)

            // The cast throws ClassCastException if maintenance is not a MaintenanceTasks. Both
            // jobs run unawaited in its scope.
            val maintenance = initializer.maintenance as MaintenanceTasks
            maintenance.scope.launch { maintenance.purgeExpiredData() }
            maintenance.scope.launch { maintenance.compactDatabase() }
        }
        // The process is started (Koin, settings, start jobs launched): the request log (FlowRunner kind 5) may batch now.
        unnamed.AppStatus.ready.value = true
        // The settings and start jobs are under way: the action loaders (CoroutineTask kinds 1/6/7/10/16/20) may read the stores.
        unnamed.GlobalStates.initialized.value = true
    }
}
