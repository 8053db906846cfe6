// Named only by the Java start path's Koin modules (AppModules; ServiceDefinitions kind 6); no file shows more of it.
package unnamed;

public class ReadingListDao {
}
