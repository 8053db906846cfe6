// Named only by TabWebViewClient's cosmetic stylesheet branch: the cosmetic index, its matcher and its
// rule groups (members from that branch's reads).
package unnamed;

public final class FilterIndex {
    public final TypeMatcher matcher;
    public final RuleSetHolder rules;

    public FilterIndex(TypeMatcher matcher, RuleSetHolder rules) {
        this.matcher = matcher;
        this.rules = rules;
    }
}
