/*
 * Splits text on commas one token at a time: start marks the next token's first character, and
 * next() cuts at the following comma or the end, trims, then moves start past that comma.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The comma-separated tokens of a text, in order; empty tokens are kept (callers skip them). */
public final class StringTokenIterator implements StringIterator {
    private final String text;
    private int start;

    public StringTokenIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        // start can reach length after a trailing comma, so "a," yields "a" and then "" before
        // hasNext turns false; empty text yields nothing.
        return start <= text.length() && !text.isEmpty();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = text.indexOf(',', start);
        if (end < 0) {
            end = text.length();
        }
        String token = text.substring(start, end).trim();
        start = end + 1;
        return token;
    }
}
