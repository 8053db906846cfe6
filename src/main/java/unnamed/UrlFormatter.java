package unnamed;

/** A URL as the lists show it: UrlValidator.toDisplayUrl (no http(s)://, "www." or lone trailing slash). */
public final class UrlFormatter {
    private UrlFormatter() {
    }

    public static String formatUrl(String url) {
        return UrlValidator.INSTANCE.toDisplayUrl(url);
    }

    public static String format(String url) {
        return formatUrl(url);
    }
}
