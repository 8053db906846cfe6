// Named only by the Java start path's Koin modules (DataModuleDefinitions kind 14); no file shows more of it.
package unnamed;

public final class HttpRequester {
    private final UserAgentProvider userAgents;

    public HttpRequester(UserAgentProvider userAgents) {
        this.userAgents = userAgents;
    }
}
