// Named only by ToolbarSetupContinuation kind 17 that no file creates; members from that call.
package unnamed;

/** Holds the request log database, if opened (kind 17 closes it). */
public final class RequestLogRepository {
    public final Object database;

    public RequestLogRepository(Object database) {
        this.database = database;
    }
}
