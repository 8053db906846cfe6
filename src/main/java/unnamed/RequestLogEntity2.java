// Named only by RequestLogFragment's detail dialog (onItemClick's cast), which reads a network request's shape -- its time,
// kind (0 a title only, 1 a request with method, URL and referrer, 2 a page), title, URL, body, method and referrer. That is
// another shape than request_log's RequestLogEntity; members from those reads. The list hands the
// dialog its request_log rows (RequestLogEntry): of() maps one.
package unnamed;

public final class RequestLogEntity2 {
    public final long timestamp;
    public final Enum kind;
    public final String title;
    public final String url;
    public final String body;
    public final String method;
    public final String referrer;

    public RequestLogEntity2(long timestamp, Enum kind, String title, String url, String body, String method, String referrer) {
        this.timestamp = timestamp;
        this.kind = kind;
        this.title = title;
        this.url = url;
        this.body = body;
        this.method = method;
        this.referrer = referrer;
    }

    /** The dialog's kinds in the order its when reads them: a title only, a request, a page. */
    public enum Kind { TITLE, REQUEST, PAGE }

    /**
     * The log screen's row (request_log's RequestLogEntry, what the list hands on) in the dialog's shape: a request,
     * matched or not, shows its URL, the page that made it as referrer and what matched it as title; an injection
     * (entry type 3) shows its page. The log keeps no method or body.
     */
    public static RequestLogEntity2 of(RequestLogEntry entry) {
        boolean injection = entry.entryType == 3;
        return new RequestLogEntity2(entry.createdAt, injection ? Kind.PAGE : Kind.REQUEST, entry.line2,
                injection ? entry.pageUrl : entry.line1, null, null, entry.pageUrl);
    }
}
