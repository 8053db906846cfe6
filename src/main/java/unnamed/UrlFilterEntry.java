// One path handler of UrlFilterList: the authority and path prefix it serves and the handler that answers the rest of
// the path.
package unnamed;

public final class UrlFilterEntry {
    public final String authority;
    public final String pathPrefix;
    public final WebResourceInterceptor handler;

    public UrlFilterEntry(String authority, String pathPrefix, WebResourceInterceptor handler) {
        this.authority = authority;
        this.pathPrefix = pathPrefix;
        this.handler = handler;
    }
}
