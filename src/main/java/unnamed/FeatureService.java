// Named only by the Java start path's Koin modules (FeatureRegistryHolder, AppModuleDefinitions kind 19); no file shows more of it.
package unnamed;

public class FeatureService {
}
