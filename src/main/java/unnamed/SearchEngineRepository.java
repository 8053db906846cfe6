// Named only by the Java start path's Koin modules (AppModules; ServiceDefinitions kind 10); no file shows more of it.
package unnamed;

public class SearchEngineRepository {
}
