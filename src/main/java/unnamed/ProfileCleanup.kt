/*
 * Deletes every WebView profile except Default once the app preferences say multiple profiles were
 * used, then reports how many were removed and how long it took through the event bus and, with
 * debug settings on, the debug log. It first waits for startup loading to finish and returns early
 * unless the WebView host is ready.
 */
package unnamed

import androidx.webkit.ProfileStore
import androidx.webkit.WebViewFeature
import kotlin.time.TimeSource
import kotlinx.coroutines.flow.first
import timber.log.Timber

class ProfileCleanup(
    private val owner: ProfileCleaner,
) {

    suspend fun clean() {
        val settings = owner.webViewHost
        if (!AppContainer.INSTANCE.appPrefs.getMultiProfileUsed()) return

        if (StartupState.state.value == LoadState.LOADING_BY_STARTUP) {
            StartupState.state.first { it != LoadState.LOADING_BY_STARTUP }
        }

        // Timing starts after the startup wait, so the reported elapsed time excludes it.
        val mark = TimeSource.Monotonic.markNow()
        var profileStore: ProfileStore? = null

        if (!settings.isReady()) return

        settings.register("profile_store") { profileStore = ProfileStore.getInstance() }

        var count = 0
        var failed = false

        if (WebViewFeature.isFeatureSupported("MULTI_PROFILE")) {
            // If the register callback has not set profileStore, this block is skipped, count
            // stays 0 and the flag is still cleared.
            profileStore?.let { manager ->
                manager.allProfileNames.forEach { name ->
                    if (name == "Default") return@forEach
                    try {
                        val store = profileStore!!
                        store.deleteProfile(name)
                        count++
                    } catch (e: IllegalStateException) {
                        Timber.w(e, "Could not delete WebView profile %s", name)
                        failed = true
                    }
                }
            }
        }

        // The flag stays set when any deletion threw, so the next clean call runs the deletions
        // again.
        if (!failed) AppContainer.INSTANCE.appPrefs.setMultiProfileUsed(false)

        val elapsed = mark.elapsedNow()
        owner.eventBus.post(ProfilesClearedEvent(count, elapsed))

        if (AppSettings.debugSettings().isEnabled) {
            FileLogger.log(
                owner.debugLog,
                "[wv] WebView profiles cleared: $count (${elapsed.inWholeMilliseconds}ms)"
            )
        }
    }
}
