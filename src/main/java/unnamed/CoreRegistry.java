// Named only by the Java start path's Koin modules (AppModules; CoreDefinitions kind 14); no file shows more of it.
package unnamed;

public class CoreRegistry {
}
