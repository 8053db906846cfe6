package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: SiteSettingsApplier.java:402 kind 4;
 * SiteSettingsApplier.java:419 kind 5; SiteSettingsApplier.java:438 kind 6.
 * SiteSettingsController (its other version, no creator) launches the same kinds 4/5/6 with (SiteSettingsStore,
 * SiteSettingsEntry).
 * Kinds 4 (audio), 5 (images), 6 (JavaScript): SiteSettingsApplier has already changed the SiteSettings row and
 * stamped updatedAt; the row goes back to the site_settings table through the BrowserPermissionManager (a
 * SiteSettingsRepository) as the SiteSettingsEntry it stores (values DownloadPriority ordinal + 1); the
 * Controller's twin hands the SiteSettingsEntry itself.
 */
class SiteSettingsSaveTask(
    private val permissionManager: Any?,
    private val siteSettings: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4, 5, 6 -> {
                fun priority(value: Int) = DownloadPriority.values()[value - 1]
                val entry = siteSettings as? SiteSettingsEntry ?: (siteSettings as SiteSettings).let { row ->
                    SiteSettingsEntry(row.host, row.createdAt, row.updatedAt, priority(row.geolocation), priority(row.camera),
                        priority(row.microphone), priority(row.javascript), priority(row.image), priority(row.popup), priority(row.audio))
                }
                (permissionManager as SiteSettingsRepository).upsertItem(entry)
            }
        }
    }
}
