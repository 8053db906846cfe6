package unnamed;

/**
 * A block rule that matched a request, with its index (the list position in the upper 32 bits);
 * AllowEntry is the exception counterpart.
 */
public final class BlockEntry {
    public final FilterRule rule;
    public final long index;

    public BlockEntry(FilterRule rule, long index) {
        this.rule = rule;
        this.index = index;
    }
}
