package unnamed;

/**
 * A cosmetic filter rule of the ad blocker's page stylesheet (TabWebViewClient): its CSS selector
 * and its kind, HIDE (written as "selector{display:none!important}") or STYLE (written as is).
 * RuleEntry names the jsoup leaf-node copy too.
 */
public final class RuleEntry2 {
    public enum Kind {
        HIDE,
        STYLE
    }

    public final String selector;
    public final Kind kind;

    public RuleEntry2(String selector, Kind kind) {
        this.selector = selector;
        this.kind = kind;
    }
}
