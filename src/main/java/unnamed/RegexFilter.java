package unnamed;

/**
 * Search term "regex:": the text is a regular expression matched against an entry's title and URL.
 */
public final class RegexFilter implements RegexMatchable {
    public final String text;
    public final boolean minus;

    public RegexFilter(String text, boolean minus) {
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
        return "Regex(text=" + this.text + ", minus=" + this.minus + ")";
    }
}
