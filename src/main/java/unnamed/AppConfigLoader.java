/*
 * A cache of size 20 whose misses load an app's config row from the store's database, parse it,
 * and store it. It then returns the entry now held in the store's configCache. An app with no row
 * yields null.
 */
package unnamed;

public final class AppConfigLoader extends SizedCache {
   public final MeasurementConfigStore service;

   public AppConfigLoader(MeasurementConfigStore service) {
      super(20);
      this.service = service;
   }

   @Override
   public final Object create(Object key) {
      String appId = (String) key;
      Preconditions2.checkNotEmpty(appId);
      MeasurementConfigStore service = this.service;
      service.checkState();
      Preconditions2.checkNotEmpty(appId);
      ConfigDatabase database = service.storage.database;
      ServiceConfig.checkInitialized(database);
      TypedHolder row = database.loadConfigRow(appId);
      if(row == null) {
         return null;
      } else {
         Logger2 logger = ((AppMetrics)service.host).logger;
         AppMetrics.ensureInitialized(logger);
         logger.debug.log(appId, "Populate EES config from database on cache miss. appId");
         // Storing first lets the following snapshot lookup read back the entry that was just
         // parsed.
         service.storeConfig(appId, service.parseConfig(appId, (byte[])row.primary));
         return (ConfigEntry)service.configCache.snapshot().get(appId);
      }
   }
}
