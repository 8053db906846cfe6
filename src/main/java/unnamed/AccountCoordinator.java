// Named only by the Java start path's Koin modules (AppModules; FeatureDefinitions kind 26); no file shows more of it.
package unnamed;

public class AccountCoordinator extends UrlResolverImpl {
}
