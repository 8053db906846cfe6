// Named only by the Java start path's Koin modules (AppModules; CoreDefinitions kind 5); no file shows more of it.
package unnamed;

public class CoreMonitor {
}
