// Named only by BrowserTaskLambda kind(s) 28 that no file creates; members from those calls.
package unnamed;

/** A request_log row with its entry type and line styles as 1-based numbers. */
public final class RequestLogEntry {
    public final int id;
    public final long createdAt;
    public final int entryType;
    public final String networkType;
    public final long duration;
    public final String line1;
    public final String line2;
    public final int line1Style;
    public final int line2Style;
    public final String pageUrl;
    public final String source;
    public final String options;

    public RequestLogEntry(int id, long createdAt, int entryType, String networkType, long duration, String line1,
            String line2, int line1Style, int line2Style, String pageUrl, String source, String options) {
        this.id = id;
        this.createdAt = createdAt;
        this.entryType = entryType;
        this.networkType = networkType;
        this.duration = duration;
        this.line1 = line1;
        this.line2 = line2;
        this.line1Style = line1Style;
        this.line2Style = line2Style;
        this.pageUrl = pageUrl;
        this.source = source;
        this.options = options;
    }

    /** The row's text on the log screen (its list adapter's plain rows): the request, then what matched it. */
    @Override
    public String toString() {
        return line2 == null ? line1 : line1 + "\n" + line2;
    }
}
