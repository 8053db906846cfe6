// The tab files' provider type (ServiceDefinitions2 kinds 19-22, CacheHolder, ProviderWrapper); AssetFileProvider implements it. No file calls a member through the type, so it declares none.
package unnamed;

public interface FileProvider2 {
}
