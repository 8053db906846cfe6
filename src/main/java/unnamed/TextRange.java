package unnamed;

/**
 * A part of a filter line, from start (inclusive) to end (exclusive).
 */
public final class TextRange {
    public int start;
    public int end;
}
