// Named only by the Java start path's Koin modules (AppModuleDefinitions kind 14); no file shows more of it.
package unnamed;

public final class HttpClientFactory {
    public HttpClientFactory() {
    }
}
