package unnamed

import jp.prideto.berrybrowser.site_impl.db.SiteSettingsDatabase

/**
 * The site settings repository under the name the Java start path's Koin definitions use
 * (FactoryDefinitionF kind 9 builds it from the database and the query logger; kinds 11 to 13 hand
 * it to the zoom loader, the settings holder and SiteSettingsViewModel, which takes a
 * SiteSettingsRepository).
 */
class StateMachineHost(
    database: SiteSettingsDatabase,
    logger: CacheLogger,
) : SiteSettingsRepository(database, logger) {
    /** The zoom levels SettingsLoader loads (no other file reads them). */
    @JvmField
    val mapEvaluator = ZoomLevelMap()
}
