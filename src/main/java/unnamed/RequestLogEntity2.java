// Named only by RequestLogFragment's detail dialog (onItemClick's cast), which reads a network request's shape -- its time,
// kind (0 a title only, 1 a request with method, URL and referrer, 2 a page), title, URL, body, method and referrer. That is
// another shape than request_log's RequestLogEntity (decisions 15, 132(3)); no file creates one, so members from those reads.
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
}
