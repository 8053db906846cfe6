// Named only by the Java start path's Koin modules (AppModules; FeatureDefinitions kind 25); no file shows more of it.
package unnamed;

public class AccountRepository {
}
