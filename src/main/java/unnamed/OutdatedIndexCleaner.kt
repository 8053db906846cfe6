/*
 * Deletes the provider's outdated index file when it exists, then reports
 * OutdatedIndexEvent.OUTDATED and logs a warning; deleteOutdated deletes unconditionally and
 * returns whether deletion succeeded.
 */
package unnamed

internal class OutdatedIndexCleaner(private val settings: SettingsStore) {

    suspend fun clean(){
        val outdated = settings.provider.getOutdated()
        when {
            outdated.exists() -> {
                outdated.delete()
                settings.errorHandler.onError(OutdatedIndexEvent.OUTDATED)
                settings.logger.log("[W] Tab index file is outdated", null)
            }
        }
    }

    suspend fun deleteOutdated(): Boolean {
        return settings.provider.getOutdated().delete()
    }

}
