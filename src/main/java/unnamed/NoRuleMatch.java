package unnamed;

/**
 * The filter rules' outcome when no block or exception rule matches the request (beside
 * BlockEntry and AllowEntry).
 */
public final class NoRuleMatch {
    public static final NoRuleMatch INSTANCE = new NoRuleMatch();

    private NoRuleMatch() {
    }
}
