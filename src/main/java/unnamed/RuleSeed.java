package unnamed;

/**
 * Expected rule counts of a filter list, used to presize the parser's rule buffers.
 */
public final class RuleSeed {
    public final int networkSize;
    public final int cosmeticSize;

    public RuleSeed(int networkSize, int cosmeticSize) {
        this.networkSize = networkSize;
        this.cosmeticSize = cosmeticSize;
    }
}
