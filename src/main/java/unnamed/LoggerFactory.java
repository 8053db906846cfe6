// Named only by the Java start path's Koin modules (AppModuleDefinitions kind 18); no file shows more of it.
package unnamed;

public final class LoggerFactory {
    public LoggerFactory() {
    }
}
