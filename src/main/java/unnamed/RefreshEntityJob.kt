/*
 * Refreshes a single filter entity and records the outcome on the entity itself. A failed fetch
 * marks the entity as failed, or schedules a retry when that is skipped. A successful fetch copies
 * the title, expiry, redirect, rule counts and metadata JSON, and then saves. The return value
 * tells whether the entity's state was changed.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.time.TimeSource

internal class RefreshEntityJob(
    private val manager: JobController,
    private val entity: FilterEntity,
    private val force: Boolean
) {
    suspend fun run(): Boolean {
        val startTime = TimeSource.Monotonic.markNow()
        val log = manager.logger

        val result = withContext(Dispatchers.IO) { manager.fetchItem(entity.id) }
        if (result == null) {
            // A first failure on an unforced refresh clears the derived fields and returns true. A
            // forced refresh, or an entity already marked failed, is left as it is and returns
            // false.
            if (!force && entity.status != EntityStatus.FAILED) {
                entity.title = entity.url
                entity.status = EntityStatus.FAILED
                entity.expireHours = null
                entity.networkRuleSize = null
                entity.cosmeticRuleSize = null
                entity.metadataJson = null
                if (DebugSettings.logging().isEnabled()) {
                    log.log("[ad] Entity refresh failed: id=${entity.id} (${startTime.elapsedNow().inWholeMilliseconds}ms)")
                }
                return true
            }
            // A retry is scheduled only while the enabled setting is on.
            if (manager.settings.enabled.value) {
                manager.repository.scheduleRefresh(entity.id)
            }
            if (DebugSettings.logging().isEnabled()) {
                log.log("[ad] Entity refresh skipped: id=${entity.id} (${startTime.elapsedNow().inWholeMilliseconds}ms)")
            }
            return false
        } else {
            entity.lastUpdate = System.currentTimeMillis()
            entity.title = result.title ?: entity.url
            entity.status = EntityStatus.SUCCEEDED
            // Expiry text becomes hours. "12 hours" gives 12, while "4 days" fails the hour parse
            // and gives 4 × 24 = 96. Values of 1000 or more are rejected: "1000 hours" also fails
            // as days and gives null. Empty or missing text gives null.
            entity.expireHours = result.expires?.takeIf { it.isNotEmpty() }?.let {
                val lowered = it.lowercase()
                val asHours = lowered.replace("hours", "").trim().toIntOrNull()
                val hours = when {
                    asHours == null || asHours >= 1000 -> lowered.replace("days", "").trim().toIntOrNull()
                        ?.takeIf { it < 1000 }
                        ?.let { it * 24 }
                    else -> asHours
                }
                hours
            }
            entity.redirectUrl = result.redirect
            entity.networkRuleSize = result.networkRuleCount
            entity.cosmeticRuleSize = result.cosmeticRuleCount

            // The metadata map is stored as a JSON string, overwriting any previous value, before
            // the repository saves the entity by id.
            entity.metadataJson = Json.encodeToString(result.metadataMap)
            manager.repository.save(entity.id)

            if (DebugSettings.logging().isEnabled()) {
                log.log("[ad] Entity refreshed: id=${entity.id} (${startTime.elapsedNow().inWholeMilliseconds}ms)")
            }
            return true
        }
    }
}
