// Named only by the Java start path's Koin modules (AppModules; FeatureDefinitions kind 17); no file shows more of it.
package unnamed;

public class MiscResourceCache {
}
