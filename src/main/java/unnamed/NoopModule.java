// Named only by the Java start path's Koin modules (ServiceFactory4 kind 21); no file shows more of it.
package unnamed;

public final class NoopModule {
}
