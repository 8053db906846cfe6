// Named only by the Java start path's Koin definitions (AppModuleDefinitions kind 16, ServiceFactory4 kind 26 build it with no arguments); no file shows more of it.
package unnamed;

public final class NetworkModule {
}
