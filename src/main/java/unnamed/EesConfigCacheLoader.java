/*
 * Fills cache misses keyed by a string app id. load reads the stored holder for that id, parses
 * its primary bytes, stores the resulting config in the service, and returns the entry from
 * configMap. It returns null when storage has no holder for the id.
 */
package unnamed;

public final class EesConfigCacheLoader extends CacheMap {
  public final pk7 service;

  public EesConfigCacheLoader(pk7 service) {
    super(20);
    this.service = service;
  }

  @Override
  public final Object load(Object key) {
    String appId = (String)key;
    wi6.i(appId);
    pk7 service = this.service;
    service.ensureInitialized();
    wi6.i(appId);
    ConfigStorage storage = service.dependencies.storage;
    Context3.requireNonNull(storage);
    MeasurementHolder holder = storage.findHolder(appId);
    if (holder == null) {
      return null;
    } else {

      ServiceLogger log = ((ConsentService) service.host).logger;
      ConsentService.ensureLogger(log);
      log.log.info("Populate EES config from database on cache miss. appId", appId);
      service.storeConfig(appId, service.parseConfig(appId, (byte[]) holder.primary));
      return (EesConfig) service.configMap.asMap().get(appId);
    }
  }
}
