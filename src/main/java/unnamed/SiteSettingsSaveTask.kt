package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decision 39: the block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: SiteSettingsApplier.java:402 kind 4;
 * SiteSettingsApplier.java:419 kind 5; SiteSettingsApplier.java:438 kind 6.
 * SiteSettingsController (its other version, no creator) launches the same kinds 4/5/6 with (SiteSettingsStore,
 * SiteSettingsEntry).
 * Kinds 4 (audio), 5 (images), 6 (JavaScript): SiteSettingsApplier has already changed the SiteSettings row and
 * stamped updatedAt; the save goes through a BrowserPermissionManager cast of its SiteSettingsRepository, and
 * neither holds a write for a SiteSettings row (the Kotlin BrowserPermissionManager saves SiteSettingsEntry), so
 * each kind does nothing.
 */
class SiteSettingsSaveTask(
    private val permissionManager: Any?,
    private val siteSettings: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> Unit
            5 -> Unit
            6 -> Unit
        }
    }
}
