/*
 * Deletes every WebView profile except Default, but only when storage says a cleanup was
 * requested. If the app is still loading at startup, it first suspends until that state changes,
 * then times the work from that point. When the store provider is available, it fetches the
 * profile store and removes profiles if the MULTI_PROFILE check passes. It then clears the pending
 * flag, and posts and logs the removal count and elapsed time.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import timber.log.Timber
import kotlin.time.TimeSource

class WebViewProfileCleaner(private val holder: WebViewProfileStore) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val storeProvider: StoreProvider = holder.storeProvider
        val storage = AppServices.instance.storage() as Storage
        if (!storage.profilesCleanupRequested) return
        val startupState = StartupState.state
        if (startupState.value == LoadState.LOADING_BY_STARTUP) {
            startupState.first { it != LoadState.LOADING_BY_STARTUP }
        }
        val startedAt = TimeSource.Monotonic.markNow()
        var profileStore: Any? = null
        // If the provider is unavailable, nothing is removed and the pending flag stays set, so a
        // later call checks again.
        if (storeProvider.isAvailable()) {
            storeProvider.withStore("profile_store") { profileStore = it }
            // profile removal
            var removalCount = 0
            if (e10.A("MULTI_PROFILE")) {
                val store = profileStore
                if (store != null) {
                    store as sr3
                    if (!ey5.h.b()) throw ey5.a()
                    for (profile in store.a.getAllProfileNames()) {
                        if (profile != "Default") {
                            try {
                                val current = profileStore as sr3
                                if (!ey5.h.b()) throw ey5.a()
                                current.a.deleteProfile(profile)
                                // A deletion that throws IllegalStateException is logged and
                                // skipped, so the count covers only profiles actually deleted and
                                // the loop continues.
                                removalCount++
                            } catch (e: IllegalStateException) {
                                Timber.i(e)
                            }
                        }
                    }
                }
            }
            // unset removal flag
            (AppServices.instance.storage() as Storage).setProfilesCleanupPending(false)
            // logging
            val duration = startedAt.elapsedNow()
            holder.eventSink.post(ProfilesClearedEvent(removalCount, duration))
            DebugLog.write(
                holder.logger,
                "WebView profiles cleared: $removalCount (${duration.inWholeMilliseconds}ms)"
            )
        }
    }
}
