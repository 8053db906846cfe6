package unnamed;

import java.util.List;

/**
 * A parsed list of user-agent rewrite rules (UserAgentProvider): the brand transformations, or the
 * string transformations, in the order they apply.
 */
public final class RewriteRuleList {
    public final List rules;

    public RewriteRuleList(List rules) {
        this.rules = rules;
    }
}
