// Named by DatabaseQuery2 kind 1, which no file creates; members from that call: the context's rule and the
// rule's value the kind compares with its name. (TrackedSelection and BaseRuleFilter, jsoup copies that are not built,
// use the name in another shape.)
package unnamed;

public class RuleContext {
    /** The rule this context stands for; no file sets it. */
    public Rule rule;

    public static final class Rule {
        public Object value;
    }
}
