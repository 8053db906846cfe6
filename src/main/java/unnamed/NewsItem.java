// Named only by ConverterDispatcher kind 26 (a trend's news list; no file builds a TrendItem); members from those calls.
package unnamed;

public final class NewsItem {
    public final String url;
    public final String title;
    public final String source;

    public NewsItem(String url, String title, String source) {
        this.url = url;
        this.title = title;
        this.source = source;
    }
}
