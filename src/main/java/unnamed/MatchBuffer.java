package unnamed;

/**
 * Where PatternReader found a network rule's pattern in its line (start inclusive, end
 * exclusive) and the pattern's kind, a MatchMode.
 */
public final class MatchBuffer {
    public int start;
    public int end;
    public Object kind;
}
