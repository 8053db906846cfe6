/*
 * Hands the text, start index and nextMatcher to a new MatchSequenceIterator on each iterator
 * call, so every iteration restarts from startIndex.
 */
package unnamed;

import java.util.Iterator;

public final class SearchSequence implements le4 {
    public final y32 nextMatcher;
    public final CharSequence text;
    public final int startIndex;

    public SearchSequence(CharSequence input, int startIndex, y32 nextMatcher) {
        xi2.S(input, "input");
        this.nextMatcher = nextMatcher;
        this.text = input;
        this.startIndex = startIndex;
    }

    @Override
    public final Iterator iterator() {
        return new MatchSequenceIterator(this);
    }
}
