/*
 * Collects the characters of an HTML comment in a buffer and renders them between comment
 * delimiters; reset sets both positions to -1 and empties the text so the token can be reused.
 */
package unnamed;

public final class CommentToken extends HtmlToken {
    public final StringBuilderBuffer buffer = new StringBuilderBuffer(7, false);

    public CommentToken() {
        super(4);
    }

    @Override
    public final void reset() {
        startPosition = -1;
        endPosition = -1;
        buffer.clear();
    }

    public final void appendChar(char c) {
        buffer.append(c);
    }

    @Override
    public final String toString() {
        return "<!--" + buffer.contents() + "-->";
    }
}
