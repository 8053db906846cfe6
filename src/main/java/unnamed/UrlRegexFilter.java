package unnamed;

/**
 * Search term "url-regex:": the text is a regular expression matched against an entry's URL.
 */
public final class UrlRegexFilter implements RegexMatchable {
    public final String text;
    public final boolean minus;

    public UrlRegexFilter(String text, boolean minus) {
        this.text = text;
        this.minus = minus;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean isMinus() {
        return this.minus;
    }

    @Override
    public final String toString() {
        return "UrlRegex(text=" + this.text + ", minus=" + this.minus + ")";
    }
}
